package ads.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.ads.callback.AdActionCallback;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final AdPlanTask plan;
    // Set once the task has run, so a reload that fails afterwards neither runs it again nor loads again.
    private boolean taskRun;

    public FacebookInterstitialListener(AdPlanTask plan) {
        this.plan = plan;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        taskRun = true;
        // The task runs before onClosed and its exceptions are only printed, so the
        // finish call always follows.
        try {
            plan.task.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        plan.adManager.onClosed();

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (taskRun) {
            return;
        }
        taskRun = true;
        // On error the task goes to runOrWaitForAd, then the same finish call is made as on dismiss.
        plan.adManager.runOrWaitForAd(new AdActionCallback() {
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
        });
        plan.adManager.onClosed();
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
