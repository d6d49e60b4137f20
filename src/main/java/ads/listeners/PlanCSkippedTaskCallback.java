/*
 * Wraps a Callable as an AdActionCallback. onAction calls it and prints any Exception instead of
 * rethrowing it, and onClose is empty. The AdManager argument is not stored.
 */
package ads.listeners;

import java.util.concurrent.Callable;

import app.ads.callback.AdActionCallback;

public class PlanCSkippedTaskCallback implements AdActionCallback {

    public final Callable callback;

    public PlanCSkippedTaskCallback(AdManager owner, Callable callback) {
        this.callback = callback;
    }

    @Override
    public void onAction() {
        try {
            callback.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClose() {

    }
}
