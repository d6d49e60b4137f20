/*
 * load builds a new AdLoader for the unit id that the owner's adConfig maps the key to, attaches
 * the two listeners and sends one request; a subclass changes only the key and the listeners.
 * bindAd puts the ad's headline into a card, and showFallbackAd builds a house-ad panel with four
 * click targets. The owner serves as the Context, the AdUrlHandler and the source of adConfig, so
 * it must have passed onCreate.
 */
package app.ads.nativead;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ads.listeners.AdManager;
import ads.listeners.NativeDetailClickListener;
import ads.listeners.ShowMenuClickListener;
import ads.listeners.UrlClickListener;
import ads.listeners.StoreUrlClickListener;
import ads.listeners.ExternalUrlClickListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.tinyplanetmaker.planetical.R;
import com.torderex.ModelsCompanion.NativeDetail;

/**
 * Loads the first native unit into a screen's cards: the ad goes into the inner card, and a failed
 * load shows the fallback house ad (this app's store page) there instead.
 */
public class NativeAdLoader {
    public final AdManager owner;

    public NativeAdLoader(AdManager owner) {
        this.owner = owner;
    }

    public void loadNativeAd(CardView cardView, CardView adCardView) {
        load("g_native1", new NativeAdLoadedListener(this, adCardView), new NativeAdListener(this, cardView, adCardView));
    }

    public void load(String unitKey, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener, AdListener listener) {
        // A new AdLoader is built on every call, so each call is a separate request.
        new AdLoader.Builder(owner, owner.adConfig.getId(unitKey))
                .forUnifiedNativeAd(loadedListener)
                .withAdListener(listener)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public void bindAd(UnifiedNativeAd ad, CardView cardView) {
        TextView headline = new TextView(owner);
        headline.setText(ad.getHeadline());
        // Clearing first means that binding again replaces the old headline instead of stacking
        // another one under it.
        cardView.removeAllViews();
        cardView.addView(headline);
    }

    public void showFallbackAd(CardView cardView, CardView adCardView) {
        // Built from the package name, so the link points to this app's own listing.
        String storeLink = "https://play.google.com/store/apps/details?id=" + owner.getPackageName();
        LinearLayout box = new LinearLayout(owner);
        box.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(owner);
        title.setText(R.string.app_name);
        // The title and the install button share the link, but the button goes through
        // handleStoreUrl, which tries the Play Store app before a plain view.
        title.setOnClickListener(new UrlClickListener(owner, owner, storeLink));
        box.addView(title);
        Button install = new Button(owner);
        install.setText(R.string.install);
        install.setOnClickListener(new StoreUrlClickListener(owner, owner, storeLink));
        box.addView(install);
        TextView policy = new TextView(owner);
        policy.setText(R.string.privacy_policy);
        policy.setOnClickListener(new ExternalUrlClickListener(owner, owner, owner.getString(R.string.privacypolicy_link)));
        box.addView(policy);
        Button more = new Button(owner);
        more.setText(R.string.more);
        more.setOnClickListener(new ShowMenuClickListener(owner));
        box.addView(more);
        // Cleared first, so showing the fallback twice leaves one panel.
        adCardView.removeAllViews();
        adCardView.addView(box);
        adCardView.setOnClickListener(new NativeDetailClickListener(owner, new NativeDetail("playstore", storeLink)));
        adCardView.setVisibility(View.VISIBLE);
        // Both cards are made visible, so the panel shows even if the outer card was hidden
        // before.
        cardView.setVisibility(View.VISIBLE);
    }
}
