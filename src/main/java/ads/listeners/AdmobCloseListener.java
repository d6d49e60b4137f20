package ads.listeners;

import ads.listeners.AdManager.AdCallbackHolder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Runs the holder's callable whether the ad closes or fails to load, then requests a fresh banner.
 */
public class AdmobCloseListener extends AdListener {

    public final AdCallbackHolder holder;

    public AdmobCloseListener(AdCallbackHolder holder){
        super();
        this.holder=holder;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        try {
            holder.callable.call();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Reloads admobBanner, not an interstitial. This runs even after the callable throws.
        holder.adManager.admobBanner.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        try {
            holder.callable.call();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        holder.adManager.admobBanner.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {
    }



}
