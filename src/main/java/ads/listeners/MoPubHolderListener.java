/*
 * Runs an AdCallbackHolder's callable once for a MoPub interstitial. On dismissal the callable
 * runs at once. On the first load failure it is deferred through runOrWaitForAd. It never calls
 * adManager.onClosed(), and the taskRun flag stops a second run.
 */
package ads.listeners;

import ads.callbacks.AdCallback;
import ads.listeners.AdManager.AdCallbackHolder;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class MoPubHolderListener implements MoPubInterstitial.InterstitialAdListener {

    public final AdCallbackHolder holder;
    // Set once the callable has run, so a reload that fails afterwards does not run it again.
    private boolean taskRun;

    public MoPubHolderListener(AdCallbackHolder holder){
        this.holder=holder;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {

    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
        // Any failure after dismissal or after an earlier failure returns here, so the callable is
        // not queued a second time.
        if(taskRun){
            return;
        }
        taskRun=true;
        // onCancel is empty, so a cancelled wait drops the callable, and taskRun keeps later
        // failures from retrying it.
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
        // Set first, so the flag holds even if the reload or the callable throws.
        taskRun=true;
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
