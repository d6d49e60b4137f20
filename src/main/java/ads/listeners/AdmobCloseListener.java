package ads.listeners;

import ads.listeners.AdManager.AdCallbackHolder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Runs the holder's callable once, when the ad closes or first fails to load, then reloads the
 * secondary interstitial.
 */
public class AdmobCloseListener extends AdListener {

    public final AdCallbackHolder holder;
    // Set once the callable has run, so a reload that fails afterwards neither runs it again nor loads again.
    private boolean taskRun;

    public AdmobCloseListener(AdCallbackHolder holder){
        super();
        this.holder=holder;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        taskRun=true;

        try {
            holder.callable.call();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Reloads the secondary interstitial it served. This runs even after the callable throws.
        holder.adManager.admobInterstitial2.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if(taskRun){
            return;
        }
        taskRun=true;
        try {
            holder.callable.call();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        holder.adManager.admobInterstitial2.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {
    }



}
