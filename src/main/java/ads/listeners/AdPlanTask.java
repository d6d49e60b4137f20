/*
 * Decides, on each call, which network's interstitial to show before a wrapped callable runs.
 * call() builds a fresh AdsPrefernce from the manager and checks the gates in order: ads allowed,
 * plan D, mediation, static readiness, then plans A, B and C. It either shows a loaded
 * interstitial and attaches a listener holding this object, or passes one of many fallback
 * AdCallback classes to adManager.runOrWaitForAd. Listeners and callbacks reach the callable
 * through the public task and adManager fields. call() always returns null, so the task's own
 * result is dropped.
 */
package ads.listeners;

import com.torderex.ModelsCompanion.AdsPrefernce;

import sdk.core.InterstitialSdk;

import java.util.concurrent.Callable;

/*
Shows the interstitial selected by the ad preferences, then runs the task;
every path that cannot show an ad still runs the task through a fallback callback.
 */

public class AdPlanTask implements Callable {

    /**
     * The gated callable; listeners and callbacks call task.call() themselves, so it often runs
     * from an ad event rather than from call().
     */
    public final Callable task;
    /**
     * Shared manager: call() overwrites its adConfig and uses its interstitial objects and
     * runOrWaitForAd.
     */
    public final AdManager adManager;

    public AdPlanTask(AdManager adManager, Callable task){
        this.adManager=adManager;
        this.task=task;
    }

    @Override
    public Object call() throws Exception {


        // Static gate; when it fails, no preferences are read and the task is deferred through
        // NoAdsCallback.
        if (AdManager.canShowAds(adManager)){

            // A new preference object is built on every call and stored on the shared manager, so
            // later readers of adConfig see the latest plan.
            adManager.adConfig=new AdsPrefernce(adManager);

            // When plan D is true, no ad is tried and the else branch runs the task at once on
            // this thread.
            if(!adManager.adConfig.planD()){
                // Active mediation waits through showMediationInterstitial and bypasses the per-network plans.
                if(!adManager.adConfig.isMediationActive()){
                    // adsReady is static and shared by every manager; until it is set, all plans
                    // are bypassed for AdsNotReadyCallback.
                    if(AdManager.adsReady){
                        // Plans are tried as A, then B, then C; the first true one decides. For
                        // example, planA false with planB and planC both true reaches the
                        // InterstitialSdk branch and never looks at MoPub.
                        if(adManager.adConfig.planA()){
                            // Within plan A the AdMob flag is checked before the Facebook flag;
                            // with neither set, PlanANoInterstitialCallback defers the task.
                            if(adManager.adConfig.showgInter1()){
                                if(adManager.admobInterstitial.isLoaded()){

                                    adManager.admobInterstitial.show();
                                    // The listener holds this object so it can run task once the
                                    // ad is done.
                                    adManager.admobInterstitial.setAdListener(new AdmobAdListener(this));
                                }
                                else {
                                    adManager.runOrWaitForAd(new PlanCallback(this));
                                }
                            }
                            else if(adManager.adConfig.showfbInter1()){
                                if(adManager.facebookInterstitial.isAdLoaded()){

                                    adManager.facebookInterstitial.show();
                                    FacebookInterstitialListener listener=new FacebookInterstitialListener(this);
                                    // The listener, holding this object, goes into the Facebook
                                    // interstitial's load-config builder rather than a setter.
                                    adManager.facebookInterstitial.buildLoadAdConfig().withAdListener(listener).build();

                                }
                                else {
                                    adManager.runOrWaitForAd(new FacebookNotReadyCallback(this));
                                }
                            }
                            else {
                                adManager.runOrWaitForAd(new PlanANoInterstitialCallback(this));
                            }
                        }
                        else if(adManager.adConfig.planB()){
                            if(adManager.adConfig.showisInter1()){
                                // Readiness comes from the static InterstitialSdk, not from a
                                // field on the manager.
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
                        else if(adManager.adConfig.planC()){
                            if(adManager.adConfig.showmpInter1()){
                                // A null MoPub interstitial and one that is not ready are told
                                // apart, each with its own fallback callback.
                                if(adManager.moPubInterstitial!=null){
                                    if(adManager.moPubInterstitial.isReady()){
                                        adManager.moPubInterstitial.show();
                                        // MoPubFailListener replaces the interstitial's listener,
                                        // so this show's dismissal or failure drives the task.
                                        adManager.moPubInterstitial.setInterstitialAdListener(new MoPubFailListener(this));
                                    }
                                    else {
                                        adManager.runOrWaitForAd(new MoPubNotReadyCallback(this));
                                    }
                                }
                                else {
                                    adManager.runOrWaitForAd(new MoPubMissingCallback(this));
                                }
                            }
                            else {
                                adManager.runOrWaitForAd(new PlanCSkippedCallback(this));
                            }
                        }
                        else {
                            // Reached only when plans A, B and C are all false while plan D and
                            // mediation are off.
                            adManager.runOrWaitForAd(new NoPlanCallback(this));
                        }
                    }
                    else {
                        adManager.runOrWaitForAd(new AdsNotReadyCallback(this));
                    }
                }
                else {
                    adManager.showMediationInterstitial(new CallableRunnable(this));
                }
            }
            else {
                try {
                    // Exceptions from the task are printed and swallowed, so call() does not throw
                    // them.
                    task.call();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        else {
            adManager.runOrWaitForAd(new NoAdsCallback(this));
        }


        return null;
    }

}
