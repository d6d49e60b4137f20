package app.ads.callbacks;

/**
 * A screen that loads its own ads once AdManager tells it whether ads can run.
 */
public interface AdsListener {
    /** Ads are allowed and the device is online. */
    void onAdsReady();

    /** Ads are allowed but the device is offline. */
    void onAdsError();

    /** Ads are not allowed. */
    void onAdsIdle();
}
