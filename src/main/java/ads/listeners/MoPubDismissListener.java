/*
 * Keeps AdManager.mopub1Loaded in step with ad shows and reloads. A show clears the flag. A
 * dismissal starts a reload and swaps in an anonymous listener that sets the flag only when a load
 * succeeds. Load and failure events reaching this listener itself change nothing.
 */
package ads.listeners;

import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * Tracks moPubInterstitial readiness through AdManager's static fields. The AdManager argument is unused.
 */
public class MoPubDismissListener implements MoPubInterstitial.InterstitialAdListener {
    public MoPubDismissListener(AdManager adManager){

    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {

    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {

    }

    @Override
    public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
        // Cleared when the ad shows, so the static flag stays false until a later load reports
        // success.
        AdManager.mopub1Loaded=false;
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
        AdManager.moPubInterstitial.load();
        // After this swap, moPubInterstitial events reach the anonymous listener instead of this one,
        // which also clears mopub1Loaded on a show and reloads on a dismissal.
        AdManager.moPubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
                Log.e("inLoadonClosed","ismpinter1 ready = true");
                // The only place in this file that sets the flag true; the anonymous
                // onInterstitialFailed is empty, so a failed reload leaves the interstitial marked
                // not ready.
                AdManager.mopub1Loaded=true;

            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {

            }

            @Override
            public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
                AdManager.mopub1Loaded=false;
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {

            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
                // Later dismissals only reload; the listener is not replaced again, so this
                // anonymous one handles every following show.
                AdManager.moPubInterstitial.load();
            }
        });
    }
}
