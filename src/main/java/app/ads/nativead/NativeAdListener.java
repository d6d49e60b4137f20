/*
 * Shows two card views from an AdMob native ad's events on behalf of NativeAdLoader. A load or an
 * impression makes both cards visible. A failed load passes both cards to the loader's
 * showFallbackAd. Both load outcomes set AdManager's static nativeAdReady.
 */
package app.ads.nativead;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;

import ads.listeners.AdManager;

public class NativeAdListener extends AdListener {
    public final NativeAdLoader owner;
    public final CardView cardView;
    public final CardView adCardView;

    public NativeAdListener(NativeAdLoader owner, CardView cardView, CardView adCardView) {
        this.owner = owner;
        this.cardView = cardView;
        this.adCardView = adCardView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Set even on failure, before the fallback is shown, so the flag means the attempt ended
        // rather than that an ad loaded.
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
