package ads.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import app.ads.callback.AdActionCallback;

public class AdmobAdListener extends AdListener {
    public final AdPlanTask plan;

    public AdmobAdListener(AdPlanTask plan) {
        this.plan = plan;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // After a failed load the task still runs through runOrWaitForAd, and a new load starts at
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
