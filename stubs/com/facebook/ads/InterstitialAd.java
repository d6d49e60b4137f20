// Stand-in for Facebook Audience Network 6.x: an interstitial that loads when asked and
// reports to its listener on the main looper (offline, the load fails); show() reports displayed, then dismissed.
// The listener is set by buildLoadAdConfig().withAdListener(l).build().
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Fetches no ad: loading only checks for a connected network, then posts loaded or a network error
 * on the main looper. Facebook Audience Network can also fail online, for example with no fill.
 * show() only posts displayed, then dismissed, and draws nothing.
 */
public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() { return placementId; }

    public boolean isAdLoaded() { return loaded; }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() { return new InterstitialAdLoadConfigBuilder(); }

    public void loadAd(InterstitialLoadAdConfig config) {
        if (config != null && config.listener != null) listener = config.listener;
        loadAd();
    }

    public void loadAd() {
        NetworkInfo net = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        handler.post(() -> {
            if (net == null || !net.isConnected()) {
                if (listener != null) listener.onError(this, new AdError(1000, "Network Error"));
                return;
            }
            loaded = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        handler.post(() -> {
            if (listener != null) listener.onInterstitialDisplayed(this);
            if (listener != null) listener.onInterstitialDismissed(this);
        });
        return true;
    }

    public class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener configListener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener l) {
            configListener = l;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            listener = configListener;
            return new InterstitialLoadAdConfig(configListener);
        }
    }

    public static class InterstitialLoadAdConfig {
        private final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) { this.listener = listener; }
    }
}
