package ads.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import app.ads.callback.AdActionCallback;

public class AdmobAdListener extends AdListener {
    public final AdPlanTask plan;
    // Set once the task has run, so a reload that fails afterwards neither runs it again nor loads again.
    private boolean taskRun;

    public AdmobAdListener(AdPlanTask plan) {
        this.plan = plan;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if (taskRun) {
            return;
        }
        taskRun = true;
        // A first failed load still runs the task through runOrWaitForAd, and a new load starts at
        // once.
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
        plan.adManager.admobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        taskRun = true;
        // The task runs before the reload and its exceptions are only printed, so the reload
        // always follows.
        try {
            plan.task.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        plan.adManager.admobInterstitial.loadAd(new AdRequest.Builder().build());
    }
}
