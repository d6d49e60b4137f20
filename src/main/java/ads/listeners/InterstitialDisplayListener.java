/*
 * Tracks the Facebook interstitial stored statically in AdManager. Display clears fbBlocked and
 * sets fbDisplayed, and dismissal loads the next ad right away. Errors and the other events are
 * ignored, and the AdManager argument is not kept.
 */
package ads.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialDisplayListener implements InterstitialAdListener {

    public InterstitialDisplayListener(AdManager owner) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        AdManager.fbBlocked = false;
        AdManager.fbDisplayed = true;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AdManager.facebookInterstitial.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
