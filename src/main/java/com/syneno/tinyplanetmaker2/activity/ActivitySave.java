/*
 * Last screen of the save flow. It shows a native ad and offers Save and Back for the image whose
 * Uri ActivityGallery put in app.imageUri. Save asks the media scanner to index that Uri, shows a
 * toast and finishes with RESULT_OK; Back finishes with RESULT_CANCELED. The system back key goes
 * through the ad settings to choose one interstitial path, and every path receives the same
 * callable, which performs the default back action.
 */
package com.syneno.tinyplanetmaker2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.ads.callbacks.AdsListener;
import ads.listeners.AdManager;
import ads.listeners.AdPlanTask;
import ads.listeners.AdStateTask;
import ads.listeners.AdmobNotReadyTaskCallback;
import ads.listeners.AdmobTaskListener;
import ads.listeners.AdsNotReadyTaskCallback;
import ads.listeners.CallableWrapper;
import ads.listeners.CallbackRunnable;
import ads.listeners.FacebookNotReadyTaskCallback;
import ads.listeners.FacebookTaskListener;
import ads.listeners.InterstitialDismissListener;
import ads.listeners.PlanBNotReadyTaskCallback;
import ads.listeners.MoPubMissingTaskCallback;
import ads.listeners.NoAdsTaskCallback;
import ads.listeners.NoPlanTaskCallback;
import ads.listeners.PlanANoInterstitialTaskCallback;
import ads.listeners.PlanBSkippedTaskCallback;
import ads.listeners.PlanCSkippedTaskCallback;
import app.ads.nativead.NativeAdLoader;
import app.ui.MainActivity;

import com.torderex.ModelsCompanion.AdsPrefernce;
import com.syneno.tinyplanetmaker2.MyApplication;
import com.tinyplanetmaker.planetical.R;

import java.util.concurrent.Callable;

import sdk.core.InterstitialSdk;

public class ActivitySave extends MainActivity implements View.OnClickListener, AdsListener {
    public MyApplication app;
    /**
     * Result sent by the Back button; ActivityGallery stays open when it gets this code.
     */
    static final int cancelResultCode = RESULT_CANCELED;

    @Override
    public void onAdsReady() {
        // Ads are initialised and a native ad is requested into the card; onAdsError does the
        // same, so an error also leads to a native ad request.
        initAdsInstance();
        NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
        nativeAdLoader.loadNativeAd(findViewById(R.id.native_ad_cardview), findViewById(R.id.native_ad_container));

    }

    // Shows an interstitial from the active ad plan, then performs the back action
    @Override
    public void onBackPressed() {

        // Every branch below gets this callable, so the screen is left only when the chosen ad
        // path invokes it.
        final Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                // The qualified ActivitySave.super reaches the activity's superclass; a plain
                // super here would refer to the anonymous Callable's superclass.
                ActivitySave.super.onBackPressed();
                return null;
            }
        };
        // showLoading is read from the current adConfig; when it is set, a 1500 ms loading message
        // comes first and AdPlanTask receives the callable.
        if (adConfig.showLoading()) {
            showLoadingThen(1500, "Showing Ad...", new AdPlanTask(this, callable));
        } else if (AdManager.canShowAds(this)) {
            // A new AdsPrefernce is built here, and the plan checks below use it rather than the
            // instance tested above.
            adConfig = new AdsPrefernce(this);
            // Plan D shows no ad: the back step runs at once, and an exception from it is only
            // printed.
            if (adConfig.planD()) {
                try {
                    callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (!adConfig.isMediationActive()) {
                if (AdManager.adsReady) {
                    if (adConfig.planA()) {
                        if (adConfig.showgInter1()) {
                            if (admobInterstitial.isLoaded()) {
                                admobInterstitial.show();
                                admobInterstitial.setAdListener(new AdmobTaskListener(this, callable));
                            } else runOrWaitForAd(new AdmobNotReadyTaskCallback(this, callable));
                        } else if (adConfig.showfbInter1()) {
                            if (facebookInterstitial.isAdLoaded()) {
                                facebookInterstitial.show();
                                FacebookTaskListener listener = new FacebookTaskListener(this, callable);
                                facebookInterstitial.buildLoadAdConfig().withAdListener(listener).build();
                            } else runOrWaitForAd(new FacebookNotReadyTaskCallback(this, callable));
                        } else runOrWaitForAd(new PlanANoInterstitialTaskCallback(this, callable));
                    } else if (adConfig.planB()) {
                        if (adConfig.showisInter1()) {
                            if (InterstitialSdk.isInterstitialReady()) {
                                InterstitialSdk.showInterstitial();
                                InterstitialSdk.setInterstitialListener(new AdStateTask(this, callable));
                            } else {
                                runOrWaitForAd(new PlanBNotReadyTaskCallback(this, callable));
                            }
                        } else {
                            runOrWaitForAd(new PlanBSkippedTaskCallback(this, callable));
                        }
                    } else if (adConfig.planC()) {
                        if (adConfig.showmpInter1()) {
                            // The final else binds to this null check, not to isReady, so a
                            // missing MoPub interstitial goes to MoPubMissingTaskCallback.
                            if (moPubInterstitial != null)
                                if (moPubInterstitial.isReady()) {
                                    moPubInterstitial.show();
                                    moPubInterstitial.setInterstitialAdListener(new InterstitialDismissListener(this, callable));
                                } else runOrWaitForAd(new CallbackRunnable(this, callable));
                            else runOrWaitForAd(new MoPubMissingTaskCallback(this, callable));
                        } else runOrWaitForAd(new PlanCSkippedTaskCallback(this, callable));
                    }
                    else runOrWaitForAd(new NoPlanTaskCallback(this, callable));
                }
                else runOrWaitForAd(new AdsNotReadyTaskCallback(this, callable));
            } else showMediationInterstitial(new CallableWrapper(this, callable));
        } else runOrWaitForAd(new NoAdsTaskCallback(this, callable));
    }

    @Override
    public void onAdsError() {
        initAdsInstance();
        NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
        nativeAdLoader.loadNativeAd(findViewById(R.id.native_ad_cardview), findViewById(R.id.native_ad_container));

    }

    @Override
    public void onClick(View v) {
        Intent returnIntent = new Intent();
        // With no default branch, clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.Save_Button: {
                // RESULT_OK also makes ActivityGallery finish, so Save closes the editor as well.
                setResult(RESULT_OK, returnIntent);
                // The image file was written by ActivityGallery; this broadcast only asks the
                // media scanner to index it.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(app.imageUri);
                this.sendBroadcast(mediaScanIntent);
                Toast.makeText(this, "Successfully Saved!", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            case R.id.buttonBack: {
                setResult(cancelResultCode, returnIntent);
                finish();
                return;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_save);
        findViewById(R.id.buttonBack).setOnClickListener(this);
        findViewById(R.id.Save_Button).setOnClickListener(this);
        app = (MyApplication) getApplicationContext();
    }

    @Override
    public void onAdsIdle() {

    }
}
