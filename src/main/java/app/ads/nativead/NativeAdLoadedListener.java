/*
 * Passes each loaded unified native ad, with the stored card view, to NativeAdLoader.bindAd, which
 * does the binding. The class holds no other state.
 */
package app.ads.nativead;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final NativeAdLoader owner;
    public final CardView cardView;

    public NativeAdLoadedListener(NativeAdLoader owner, CardView cardView) {
        this.owner = owner;
        this.cardView = cardView;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        owner.bindAd(unifiedNativeAd, cardView);
    }
}
