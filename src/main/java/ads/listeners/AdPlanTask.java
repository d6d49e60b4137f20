package ads.listeners;

import com.torderex.ModelsCompanion.AdsPrefernce;

import sdk.core.InterstitialSdk;

import java.util.concurrent.Callable;

/*
Shows the interstitial selected by the ad preferences, then runs the task;
every path that cannot show an ad still runs the task through a fallback callback.
 */

public class AdPlanTask implements Callable {

    public final Callable task;
    public final AdManager adManager;

    public AdPlanTask(AdManager adManager, Callable task){
        this.adManager=adManager;
        this.task=task;
    }

    @Override
    public Object call() throws Exception {


        // Even when ads cannot be shown, the task is deferred through runOrWaitForAd rather than
        // dropped.
        if (AdManager.canShowAds(adManager)){

            // Preferences are re-read on every call instead of being kept between calls.
            adManager.adsPrefs=new AdsPrefernce(adManager);

            // Plan D skips all ads and runs the task directly in the final else branch.
            if(!adManager.adsPrefs.planD()){
                // Active mediation waits through runAfterLoad and bypasses the per-network plans.
                if(!adManager.adsPrefs.isMediationActive()){
                    if(AdManager.adsEnabled){
                        // Plans are checked in the order A, B, C, and the first true one wins.
                        // Inside plan A, AdMob is checked before Facebook.
                        if(adManager.adsPrefs.planA()){
                            if(adManager.adsPrefs.showgInter1()){
                                if(adManager.admobInterstitial.isLoaded()){

                                    adManager.admobInterstitial.show();
                                    // The listener is attached only after show() returns.
                                    adManager.admobInterstitial.setAdListener(new PlanAdmobListener(this));
                                }
                                else {
                                    adManager.runOrWaitForAd(new PlanAdmobNotReadyCallback(this));
                                }
                            }
                            else if(adManager.adsPrefs.showfbInter1()){
                                if(adManager.facebookInterstitial.isAdLoaded()){

                                    adManager.facebookInterstitial.show();
                                    PlanFacebookListener listener=new PlanFacebookListener(this);
                                    adManager.facebookInterstitial.buildLoadAdConfig().withAdListener(listener).build();

                                }
                                else {
                                    adManager.runOrWaitForAd(new PlanFacebookNotReadyCallback(this));
                                }
                            }
                            else {
                                adManager.runOrWaitForAd(new PlanANoInterstitialCallback(this));
                            }
                        }
                        else if(adManager.adsPrefs.planB()){
                            if(adManager.adsPrefs.showisInter1()){
                                // InterstitialSdk is static, so its readiness and listener are
                                // shared by every AdManager.
                                if(InterstitialSdk.isInterstitialReady()){
                                    InterstitialSdk.showInterstitial();
                                    InterstitialSdk.setInterstitialListener(new AdEventListener(this));
                                }
                                else {
                                    adManager.runOrWaitForAd(new PlanBNotReadyCallback(this));
                                }
                            }
                            else {
                                adManager.runOrWaitForAd(new PlanBSkippedCallback(this));
                            }
                        }
                        else if(adManager.adsPrefs.planC()){
                            if(adManager.adsPrefs.showmpInter1()){
                                // A null moPubInterstitial gets its own fallback, separate from
                                // the not-ready case.
                                if(adManager.moPubInterstitial!=null){
                                    if(adManager.moPubInterstitial.isReady()){
                                        adManager.moPubInterstitial.show();
                                        // MoPubFailListener runs the inner task on dismissal or,
                                        // through runOrWaitForAd, on load failure.
                                        adManager.moPubInterstitial.setInterstitialAdListener(new MoPubFailListener(this));
                                    }
                                    else {
                                        adManager.runOrWaitForAd(new PlanMoPubNotReadyCallback(this));
                                    }
                                }
                                else {
                                    adManager.runOrWaitForAd(new PlanMoPubMissingCallback(this));
                                }
                            }
                            else {
                                adManager.runOrWaitForAd(new PlanMoPubSkippedCallback(this));
                            }
                        }
                        else {
                            // No plan matched, so the task is still deferred rather than lost.
                            adManager.runOrWaitForAd(new NoPlanCallback(this));
                        }
                    }
                    else {
                        adManager.runOrWaitForAd(new AdsDisabledCallback(this));
                    }
                }
                else {
                    adManager.runAfterLoad(new MediationCallback(this));
                }
            }
            else {
                try {
                    // Task exceptions are printed, so call() still returns null on this path.
                    task.call();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        else {
            adManager.runOrWaitForAd(new AdsUnavailableCallback(this));
        }


        return null;
    }

}
