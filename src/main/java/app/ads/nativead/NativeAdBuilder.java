package app.ads.nativead;

import androidx.cardview.widget.CardView;

import ads.listeners.AdManager;

/**
 * The home screen's native ad: the second native unit, with the same binding and fallback.
 */
public class NativeAdBuilder extends NativeAdLoader {

    public NativeAdBuilder(AdManager owner) {
        super(owner);
    }

    @Override
    public void loadNativeAd(CardView cardView, CardView adCardView) {
        load("g_native2", new FallbackNativeAdLoadedListener(this, adCardView),
                new FallbackNativeAdListener(this, cardView, adCardView));
    }
}
