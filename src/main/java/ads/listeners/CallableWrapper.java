/*
 * Wraps another Callable: call runs the inner one, prints any Exception instead of rethrowing it,
 * and returns null. The AdManager argument is not kept.
 */
package ads.listeners;

import java.util.concurrent.Callable;

public class CallableWrapper implements Callable {

    public final Callable callback;

    public CallableWrapper(AdManager owner, Callable callback) {
        this.callback = callback;
    }

    @Override
    public Object call() throws Exception {
        try {
            callback.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
