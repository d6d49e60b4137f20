package ads.listeners;

import ads.callbacks.AdCallback;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

/**
 * Set on moPubInterstitial right after AdPlanTask shows it. Both dismissal and load failure still
 * run the inner task.
 */
public class MoPubFailListener implements MoPubInterstitial.InterstitialAdListener {
    public final AdPlanTask task;

    public MoPubFailListener(AdPlanTask task){
        this.task=task;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {

    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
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
