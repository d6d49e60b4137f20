/*
 * Shows two card views from an AdMob native ad's events on behalf of NativeAdBuilder. A load or an
 * impression makes both cards visible. A failed load hands both cards to the builder's
 * showFallbackAd. Both load outcomes set AdManager's static nativeAdReady.
 */
package app.ads.nativead;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;

import ads.listeners.AdManager;

public class FallbackNativeAdListener extends AdListener {
    public final NativeAdBuilder owner;
    public final CardView cardView;
    public final CardView adCardView;

    public FallbackNativeAdListener(NativeAdBuilder owner, CardView cardView, CardView adCardView) {
        this.owner = owner;
        this.cardView = cardView;
        this.adCardView = adCardView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Set before the fallback is shown, so the flag marks a finished attempt rather than a
        // loaded ad.
        AdManager.nativeAdReady = true;
        owner.showFallbackAd(cardView, adCardView);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        adCardView.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        AdManager.nativeAdReady = true;
        adCardView.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
    }
}
