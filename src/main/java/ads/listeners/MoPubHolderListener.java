package ads.listeners;

import ads.callbacks.AdCallback;
import ads.listeners.AdManager.AdCallbackHolder;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * Runs the holder's callable after a MoPub interstitial is dismissed, or defers it when loading
 * fails.
 */
public class MoPubHolderListener implements MoPubInterstitial.InterstitialAdListener {

    public final AdCallbackHolder holder;

    public MoPubHolderListener(AdCallbackHolder holder){
        this.holder=holder;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {

    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
        // A load failure defers the callable through runOrWaitForAd instead of calling it here.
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
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
        // Reloads mopubInterstitial2, not moPubInterstitial, before the callable, so an exception
        // cannot skip the reload.
        holder.adManager.mopubInterstitial2.load();
        try {
            holder.callable.call();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
