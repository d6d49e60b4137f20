/*
 * Runs a wrapped task once for a Facebook interstitial. On dismissal the task runs at once. On the
 * first error the task is deferred through runOrWaitForAd. Both paths end with
 * adManager.onClosed(), and taskRun turns any later error into a no-op.
 */
package ads.listeners;

import ads.callbacks.AdCallback;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import java.util.concurrent.Callable;

public class FacebookTaskListener implements InterstitialAdListener {
    public final Callable task;
    public final AdManager adManager;
    // Set once the task has run, so a reload that fails afterwards neither runs it again nor loads again.
    private boolean taskRun;
    public FacebookTaskListener(AdManager adManager,Callable task){
        this.adManager=adManager;
        this.task=task;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Set before the task runs, so an error reported after dismissal is ignored even if the
        // task threw.
        taskRun=true;
        try {
            task.call();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        adManager.onClosed();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if(taskRun){
            return;
        }
        taskRun=true;
        // onCancel is empty, so a cancelled wait drops the task; taskRun is already true, so no
        // later error retries it.
        adManager.runOrWaitForAd(new AdCallback() {
            @Override
            public void onComplete() {
                try {
                    task.call();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        // Called right after the deferred callback is queued, not after the task has run.
        adManager.onClosed();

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
