/*
 * Receives each loaded unified native ad and passes it, with the stored card view, to
 * NativeAdBuilder.bindAd, which does the binding. The class holds no other state.
 */
package app.ads.nativead;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class FallbackNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final NativeAdBuilder owner;
    public final CardView cardView;

    public FallbackNativeAdLoadedListener(NativeAdBuilder owner, CardView cardView) {
        this.owner = owner;
        this.cardView = cardView;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        owner.bindAd(unifiedNativeAd, cardView);
    }
}
