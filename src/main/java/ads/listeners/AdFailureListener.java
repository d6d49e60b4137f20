/*
 * Handles load results for an AdMob interstitial by writing AdManager's static admobReady flag,
 * and on failure also asks the owning AdManager to load its fallback ad.
 */
package ads.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdFailureListener extends AdListener {
    public final AdManager owner;

    public AdFailureListener(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        AdManager.admobReady = true;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // True here as well, so the flag alone does not tell success from failure.
        AdManager.admobReady = true;
        owner.loadFallbackAd();
    }
}
