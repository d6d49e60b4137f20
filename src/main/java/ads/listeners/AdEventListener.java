package ads.listeners;

import app.ads.callback.AdActionCallback;
import sdk.errors.SdkError;
import sdk.listeners.InterstitialEventListener;

public class AdEventListener implements InterstitialEventListener {
    public final AdPlanTask owner;

    public AdEventListener(AdPlanTask owner) {
        this.owner = owner;
    }

    @Override
    public void onShowFailed(SdkError error) {
        // A failed show still runs the task, through runOrWaitForAd; onLoadFailed does nothing.
        owner.adManager.runOrWaitForAd(new AdActionCallback() {
            @Override
            public void onAction() {
                try {
                    owner.task.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onClose() {

            }
        });
    }

    @Override
    public void onClosed() {
        // Closing runs the task, then calls onClosed as the Facebook listener does;
        // task exceptions are only printed.
        try {
            owner.task.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        owner.adManager.onClosed();
    }

    @Override
    public void onLoadFailed(SdkError error) {

    }

    @Override
    public void onReady() {

    }

    @Override
    public void onOpened() {

    }

    @Override
    public void onShowSucceeded() {

    }

    @Override
    public void onClicked() {

    }
}
