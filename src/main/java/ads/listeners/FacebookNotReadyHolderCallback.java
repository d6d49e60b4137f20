/*
 * AdCallback around an AdCallbackHolder. Completion runs the holder's callable and prints any
 * exception, while cancellation does nothing, so the callable is then skipped.
 */
package ads.listeners;

import ads.callbacks.AdCallback;
import ads.listeners.AdManager.AdCallbackHolder;

public class FacebookNotReadyHolderCallback implements AdCallback {
    public final AdCallbackHolder holder;
    public FacebookNotReadyHolderCallback(AdCallbackHolder holder){
        this.holder=holder;
    }

    @Override
    public void onComplete() {
        try {
            holder.callable.call();
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onCancel() {

    }
}
