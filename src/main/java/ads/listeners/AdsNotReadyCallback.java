/*
 * Adapts an AdPlanTask to AdActionCallback: onAction runs the plan's task and only prints any
 * Exception it throws, while onClose does nothing.
 */
package ads.listeners;

import app.ads.callback.AdActionCallback;

public class AdsNotReadyCallback implements AdActionCallback {
    public final AdPlanTask plan;

    public AdsNotReadyCallback(AdPlanTask plan) {
        this.plan = plan;
    }

    @Override
    public void onAction() {
        try {
            plan.task.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClose() {

    }
}
