package ads.listeners;

import ads.callbacks.AdCallback;
import ads.listeners.AdManager.AdCallbackHolder;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Runs the holder's callable when a Facebook interstitial ends, then reports the close to
 * AdManager.
 */
public class FacebookDismissListener implements InterstitialAdListener {
    public final AdCallbackHolder holder;
    // Set once the callable has run, so a reload that fails afterwards neither runs it again nor loads again.
    private boolean taskRun;

   public FacebookDismissListener(AdCallbackHolder holder){
        this.holder=holder;
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        taskRun=true;
        try {
            holder.callable.call();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // This runs even if the callable threw.
        holder.adManager.onClosed();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if(taskRun){
            return;
        }
        taskRun=true;
        // On error the callable is deferred through runOrWaitForAd. onClosed is still
        // called on both paths.
        holder.adManager.runOrWaitForAd(new AdCallback() {
            @Override
            public void onComplete() {
                try {
                    holder.callable.call();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        holder.adManager.onClosed();
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
