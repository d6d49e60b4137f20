// Stand-in for MoPub 5.x: an interstitial that loads when asked and reports to its
// listener on the main looper (offline, the load fails); show() reports shown, then dismissed.
package com.mopub.mobileads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Ignores its ad unit id and fetches no ad: load only checks for a connected network, so online it
 * always reports loaded, where MoPub can report NO_FILL. show() only posts shown, then dismissed,
 * and displays nothing.
 */
public class MoPubInterstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String adUnitId;
    private InterstitialAdListener listener;
    private boolean ready;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) { this.listener = listener; }
    public boolean isReady() { return ready; }

    public void load() {
        NetworkInfo net = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        handler.post(() -> {
            if (net == null || !net.isConnected()) {
                if (listener != null) listener.onInterstitialFailed(this, MoPubErrorCode.NO_CONNECTION);
                return;
            }
            ready = true;
            if (listener != null) listener.onInterstitialLoaded(this);
        });
    }

    public boolean show() {
        if (!ready) return false;
        ready = false;
        handler.post(() -> {
            if (listener != null) listener.onInterstitialShown(this);
            if (listener != null) listener.onInterstitialDismissed(this);
        });
        return true;
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);
        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);
        void onInterstitialShown(MoPubInterstitial interstitial);
        void onInterstitialClicked(MoPubInterstitial interstitial);
        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
