/*
 * InterstitialSdk listener that runs an AdCallbackHolder's callable after the ad closes, or defers
 * it through the holder's manager when showing fails. It keeps no run-once flag, so each close or
 * show-failure event runs the callable again.
 */
package ads.listeners;

import ads.callbacks.AdCallback;
import ads.listeners.AdManager.AdCallbackHolder;

import sdk.errors.SdkError;
import sdk.listeners.InterstitialEventListener;

public class HolderAdStateListener implements InterstitialEventListener {
    public final AdCallbackHolder holder;

    public HolderAdStateListener(AdCallbackHolder holder){
        this.holder=holder;
    }


    @Override
    public void onShowFailed(SdkError error) {
        // The deferred callback's onCancel is empty, so a cancelled wait never runs the callable.
        holder.adManager.runOrWaitForAd(new AdCallback() {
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
        });
    }

    @Override
    public void onClosed() {
        try {
            holder.callable.call();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Runs after the callable even when it throws; the show-failure path never calls onClosed.
        holder.adManager.onClosed();

    }

    @Override
    public void onLoadFailed(SdkError error) {

    }

    @Override
    public void onOpened() {

    }

    @Override
    public void onClicked() {

    }

    @Override
    public void onShowSucceeded() {

    }

    @Override
    public void onReady() {

    }
}
