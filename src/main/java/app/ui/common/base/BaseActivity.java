/*
 * After AdManager's onPostCreate has told an AdsListener screen the ad state, this class shows the
 * native ad when ads can run, and it refreshes the ad on onRestart. onClosed reloads the spent
 * interstitials through the parent, then calls the screen's onAdClosed. showSecondaryInterstitial
 * wraps the task in an AdCallbackHolder and passes runSecondaryPlan to runPlan, so the
 * loading-dialog rules are those of the first plan. runSecondaryPlan then either shows one
 * second-unit interstitial with a listener that holds the holder, or passes the holder to a
 * callback.
 */
package app.ui.common.base;

import android.os.Bundle;

import ads.listeners.AdManager;
import ads.listeners.AdmobCloseListener;
import ads.listeners.AdmobNotReadyHolderCallback;
import ads.listeners.CallableRunner;
import ads.listeners.FacebookDismissListener;
import ads.listeners.FacebookNotReadyHolderCallback;
import ads.listeners.HolderAdStateListener;
import ads.listeners.HolderCallback;
import ads.listeners.PlanCSkippedHolderCallback;
import ads.listeners.NoPlanHolderCallback;
import ads.listeners.AdsNotReadyHolderCallback;
import ads.listeners.NoAdsHolderCallback;
import ads.listeners.HolderFallbackCallback;
import ads.listeners.MoPubHolderListener;
import ads.listeners.PlanANoInterstitialHolderCallback;
import ads.listeners.PlanBNotReadyHolderCallback;
import ads.listeners.PlanBSkippedHolderCallback;
import app.ads.host.NativeAdHost;

import com.torderex.ModelsCompanion.AdsPrefernce;

import java.util.concurrent.Callable;

import sdk.core.InterstitialSdk;

/**
 * A screen with a native ad: it is shown once the screen is built and refreshed when the screen
 * comes back; the secondary interstitial runs on the second ad units.
 */
public abstract class BaseActivity extends AdManager implements NativeAdHost {

    public final ProductInfo productInfo = new ProductInfo();

    public class ProductInfo {
        public String getProductName() {
            // loadLabel reads the app's label from the package manager, so the name follows the
            // installed app's label.
            return getApplicationInfo().loadLabel(getPackageManager()).toString();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // super runs first, so an AdsListener screen hears the ad state before its native ad is
        // shown.
        super.onPostCreate(savedInstanceState);
        if (canShowAds(this)) {
            showNativeAd();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart fires only when the screen comes back from being stopped, so the first display
        // stays with onPostCreate.
        if (canShowAds(this)) {
            refreshNativeAd();
        }
    }

    @Override
    public void onClosed() {
        // The parent reloads the spent interstitials before the screen's onAdClosed hook runs.
        super.onClosed();
        onAdClosed();
    }

    public void prepareNativeAd() {
        // This resets the shared flag and starts only the interstitials; prepareMainNativeAd also
        // creates the banner through loadAds.
        nativeAdReady = false;
        initAdsInstance();
    }

    public void prepareMainNativeAd() {
        nativeAdReady = false;
        loadAds();
    }

    // The splash screen has no card: its ad is the interstitial it shows when it moves on.
    public void onSplashAdEvent() {
        initAdsInstance();
    }

    public void showSecondaryInterstitial(boolean withLoading, Callable callable) {
        // One holder is made per request, so whichever path the plan takes gets the same task.
        AdCallbackHolder holder = new AdCallbackHolder(this, callable);
        runPlan(withLoading, () -> {
            runSecondaryPlan(holder);
            return null;
        });
    }

    // The same plan as AdPlanTask, on the second units; every path that shows no ad still runs
    // the task through its fallback callback.
    public void runSecondaryPlan(AdCallbackHolder holder) {
        if (!canShowAds(this)) {
            runOrWaitForAd(new NoAdsHolderCallback(holder));
            return;
        }
        // Re-reads the preferences, so the flags below use what is stored now rather than what was
        // read in onCreate.
        adConfig = new AdsPrefernce(this);
        // The branches are checked in order: planD, then mediation, then adsReady, then plans A, B
        // and C. For example, when planD and planA are both true, only the planD branch runs.
        if (adConfig.planD()) {
            try {
                // Plan D shows no ad and calls the runner directly; its exceptions are printed.
                new CallableRunner(holder).call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (adConfig.isMediationActive()) {
            showMediationInterstitial(new CallableRunner(holder));
        } else if (!adsReady) {
            runOrWaitForAd(new AdsNotReadyHolderCallback(holder));
        } else if (adConfig.planA()) {
            // showgInter2 is checked before showfbInter2, so when both are on only AdMob is tried,
            // and an AdMob ad that has not loaded does not fall back to Facebook.
            if (adConfig.showgInter2()) {
                if (admobInterstitial2 != null && admobInterstitial2.isLoaded()) {
                    admobInterstitial2.show();
                    admobInterstitial2.setAdListener(new AdmobCloseListener(holder));
                } else {
                    runOrWaitForAd(new AdmobNotReadyHolderCallback(holder));
                }
            } else if (adConfig.showfbInter2()) {
                if (facebookInterstitial2 != null && facebookInterstitial2.isAdLoaded()) {
                    facebookInterstitial2.show();
                    facebookInterstitial2.buildLoadAdConfig().withAdListener(new FacebookDismissListener(holder)).build();
                } else {
                    runOrWaitForAd(new FacebookNotReadyHolderCallback(holder));
                }
            } else {
                runOrWaitForAd(new PlanANoInterstitialHolderCallback(holder));
            }
        } else if (adConfig.planB()) {
            // With showisInter2 off, plan B shows nothing, even when a mediation ad is ready.
            if (!adConfig.showisInter2()) {
                runOrWaitForAd(new PlanBSkippedHolderCallback(holder));
            } else if (InterstitialSdk.isInterstitialReady()) {
                InterstitialSdk.showInterstitial();
                InterstitialSdk.setInterstitialListener(new HolderAdStateListener(holder));
            } else {
                runOrWaitForAd(new PlanBNotReadyHolderCallback(holder));
            }
        } else if (adConfig.planC()) {
            if (!adConfig.showmpInter2()) {
                runOrWaitForAd(new PlanCSkippedHolderCallback(holder));
            } else if (mopubInterstitial2 == null) {
                runOrWaitForAd(new HolderCallback(holder));
            } else if (mopubInterstitial2.isReady()) {
                mopubInterstitial2.show();
                mopubInterstitial2.setInterstitialAdListener(new MoPubHolderListener(holder));
            } else {
                runOrWaitForAd(new HolderFallbackCallback(holder));
            }
        } else {
            // Reached when none of the plan flags is set.
            runOrWaitForAd(new NoPlanHolderCallback(holder));
        }
    }
}
