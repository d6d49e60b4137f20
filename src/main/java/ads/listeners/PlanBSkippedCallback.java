/*
 * Fallback used when the plan B interstitial flag is off. onComplete calls the inner task
 * directly, skipping AdPlanTask's plan checks.
 */
package ads.listeners;

import ads.callbacks.AdCallback;

public class PlanBSkippedCallback implements AdCallback {
    public final AdPlanTask task;

    public PlanBSkippedCallback(AdPlanTask task){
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
