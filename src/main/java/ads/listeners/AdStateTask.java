/*
 * Runs a wrapped callable after an InterstitialSdk interstitial closes or fails to show. On close
 * the callable runs at once and adManager.onClosed() follows. On a show failure the callable is
 * deferred through runOrWaitForAd and onClosed is not called. Other events are ignored, and there
 * is no run-once flag.
 */
package ads.listeners;

import ads.callbacks.AdCallback;

import sdk.errors.SdkError;
import sdk.listeners.InterstitialEventListener;

import java.util.concurrent.Callable;

public class AdStateTask implements InterstitialEventListener {
    public final Callable task;
    public final AdManager adManager;
    public AdStateTask(AdManager adManager,Callable task){
        this.adManager=adManager;
        this.task=task;
    }


    @Override
    public void onLoadFailed(SdkError error) {

    }

    @Override
    public void onOpened() {

    }

    @Override
    public void onShowFailed(SdkError error) {
        // onCancel below is empty, so a cancelled wait never runs the task.
        adManager.runOrWaitForAd(new AdCallback() {
            @Override
            public void onComplete() {
                try {
                    task.call();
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
            // Runs before onClosed; if the task throws, the exception is printed and onClosed
            // still runs.
            task.call();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        adManager.onClosed();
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
