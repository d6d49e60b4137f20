package ads.listeners;

import ads.callbacks.AdCallback;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * Set on moPubInterstitial right after AdPlanTask shows it. Dismissal or a first load failure
 * runs the inner task, once.
 */
public class MoPubFailListener implements MoPubInterstitial.InterstitialAdListener {
    public final AdPlanTask task;
    // Set once the task has run, so a reload that fails afterwards does not run it again.
    private boolean taskRun;

    public MoPubFailListener(AdPlanTask task){
        this.task=task;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {

    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
        if(taskRun){
            return;
        }
        taskRun=true;
        // A load failure defers the task through runOrWaitForAd instead of running it here.
        task.adManager.runOrWaitForAd(new AdCallback() {
            @Override
            public void onComplete() {
                try {
                    task.task.call();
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
        taskRun=true;
        // The next load starts before the task runs, so a task exception cannot skip it.
        task.adManager.moPubInterstitial.load();
        try {
            task.task.call();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
