package ads.listeners;

import app.ads.callback.AdActionCallback;
import app.mediation.sdk.error.MediationError;
import app.mediation.sdk.listener.InterstitialEventListener;

public class AdEventListener implements InterstitialEventListener {
    public final AdPlanTask owner;

    public AdEventListener(AdPlanTask owner) {
        this.owner = owner;
    }

    @Override
    public void onShowFailed(MediationError error) {
        // A failed show still runs the task, through runAfterAd; onLoadFailed does nothing.
        owner.adManager.runAfterAd(new AdActionCallback() {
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
    public void onAdClosed() {
        // Closing runs the task, then calls onFacebookAdFinished as the Facebook listener does;
        // task exceptions are only printed.
        try {
            owner.task.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        owner.adManager.onFacebookAdFinished();
    }

    @Override
    public void onLoadFailed(MediationError error) {

    }

    @Override
    public void onAdReady() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdShowSucceeded() {

    }

    @Override
    public void onAdClicked() {

    }
}
