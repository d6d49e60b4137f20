/*
 * runSecondaryPlan uses this under plan C when showmpInter2 is off, so the held task runs straight
 * away through runOrWaitForAd and no MoPub interstitial is shown.
 */
package ads.listeners;

import app.ads.callback.AdActionCallback;

/**
 * Runs holder.callable on action and prints any exception; onClose does nothing.
 */
public class PlanCSkippedHolderCallback implements AdActionCallback {
    public final AdManager.AdCallbackHolder holder;

    public PlanCSkippedHolderCallback(AdManager.AdCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAction() {
        try {
            holder.callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClose() {

    }
}
