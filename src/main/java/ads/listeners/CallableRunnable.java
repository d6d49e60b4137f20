/*
 * Runs the plan's task as a Callable that returns null, printing any Exception the task throws
 * instead of passing it on.
 */
package ads.listeners;

import java.util.concurrent.Callable;

public class CallableRunnable implements Callable {
    public final AdPlanTask plan;

    public CallableRunnable(AdPlanTask plan) {
        this.plan = plan;
    }

    @Override
    public Object call() throws Exception {
        try {
            plan.task.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
