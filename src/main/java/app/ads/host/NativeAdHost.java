package app.ads.host;

/**
 * A screen whose native ad BaseActivity shows, refreshes and tells of a closed interstitial.
 */
public interface NativeAdHost {
    void showNativeAd();

    void refreshNativeAd();

    void onAdClosed();
}
