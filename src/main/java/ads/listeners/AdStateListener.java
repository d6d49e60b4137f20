/*
 * Listens to the static InterstitialSdk, ignores the constructor argument and most events,
 * requests a new interstitial after each close, and on ready clears AdManager.isShowing while
 * setting wasClosed.
 */
package ads.listeners;

import sdk.core.InterstitialSdk;
import sdk.errors.SdkError;
import sdk.listeners.InterstitialEventListener;

public class AdStateListener implements InterstitialEventListener {
    public AdStateListener(AdManager adManager){
    }
    @Override
    public void onLoadFailed(SdkError error) {

    }

    @Override
    public void onOpened() {

    }

    @Override
    public void onShowFailed(SdkError error) {

    }

    @Override
    public void onClosed() {
       // Loads the next interstitial at once, so a later onReady can update the static flags.
       InterstitialSdk.loadInterstitial();
    }

    @Override
    public void onClicked() {

    }

    @Override
    public void onShowSucceeded() {

    }

    @Override
    public void onReady() {
        AdManager.isShowing=false;
        AdManager.wasClosed=true;
    }
}
