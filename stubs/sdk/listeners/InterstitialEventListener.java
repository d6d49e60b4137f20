// Stand-in for the IronSource mediation SDK: interstitial event callbacks.
package sdk.listeners;

import sdk.errors.SdkError;

public interface InterstitialEventListener {
    void onReady();
    void onLoadFailed(SdkError error);
    void onOpened();
    void onClosed();
    void onShowFailed(SdkError error);
    void onShowSucceeded();
    void onClicked();
}
