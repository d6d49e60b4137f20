/*
 * Reacts to events of the interstitial held in AdManager's static admobInterstitial: closing it
 * starts a fresh load. The owner passed to the constructor is not kept.
 */
package ads.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class AdClosedListener extends AdListener {

    public AdClosedListener(AdManager owner) {

    }

    @Override
    public void onAdClosed() {
        AdManager.admobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        // Opening clears the blocked flag and marks the ad as opened.
        AdManager.admobBlocked = false;
        AdManager.admobOpened = true;
    }
}
