/*
 * Fallback for when InterstitialSdk reports no ready interstitial. onComplete runs the
 * AdPlanTask's inner task rather than the AdPlanTask, so no ad is tried again.
 */
package ads.listeners;

import ads.callbacks.AdCallback;

public class PlanBNotReadyCallback implements AdCallback {
    public final AdPlanTask task;

    public PlanBNotReadyCallback(AdPlanTask task){
        this.task=task;
    }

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
}
