/*
 * Fullscreen splash that waits 4000 ms on a Handler and then chooses, from adConfig flags, how to
 * move on to FirstActivity. If planD is set or access is not allowed, it opens FirstActivity
 * straight away. With access allowed and mediation inactive, it navigates first and then may show
 * one interstitial that AdManager's static fields report as loaded, attaching a listener after
 * show(). With mediation active, the navigation goes as a callback to showMediationInterstitial.
 * onDestroy cancels the pending step, and both native-ad entry points go to onSplashAdEvent.
 */
package com.syneno.tinyplanetmaker2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import app.ads.host.NativeAdHost;
import ads.listeners.AdClosedListener;
import ads.listeners.AdManager;
import ads.listeners.AdStateListener;
import ads.listeners.InterstitialDisplayListener;
import ads.listeners.MoPubDismissListener;
import app.ui.common.base.BaseActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.mopub.mobileads.MoPubInterstitial;
import com.tinyplanetmaker.planetical.R;

import java.util.concurrent.Callable;

import sdk.core.InterstitialSdk;

public class SplashActivity extends BaseActivity implements NativeAdHost {

    /**
     * Kept as a field so onDestroy can remove the runnable posted in onCreate.
     */
    private Handler handler;

    @Override
    public void showNativeAd() {
        onSplashAdEvent();
    }

    @Override
    public void refreshNativeAd() {
        onSplashAdEvent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        handler = new Handler();
        Runnable runnable = new Runnable() {
            public void run() {
                // The activity itself is assigned to an AdManager variable, so BaseActivity must
                // be an AdManager subtype; adConfig and showMediationInterstitial are reached
                // through this reference.
                AdManager adManager = SplashActivity.this;
                // Starts FirstActivity and finishes the splash, so back from FirstActivity cannot
                // return here; every branch below leaves through this callable.
                Callable openFirstActivity = new Callable() {
                    @Override
                    public Object call() throws Exception {
                        startActivity(new Intent(SplashActivity.this, FirstActivity.class));
                        finish();
                        return null;
                    }
                };
                // planD, or allowAccess being false, leads to a plain call of openFirstActivity
                // with no interstitial attempted.
                if (!adManager.adConfig.planD()) {
                    if (adManager.adConfig.allowAccess()) {
                        if (!adManager.adConfig.isMediationActive()) {
                            // Move on first, then show whichever interstitial the config selects
                            try {
                                openFirstActivity.call();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (AdManager.isOnline(adManager)) {
                                // At most one ad is chosen. planA picks Google when showgInter1 is
                                // set and otherwise Facebook. Without planA, showisInter1 picks
                                // the mediation SDK, and failing that planC with showmpInter1
                                // picks MoPub. Each choice needs its static loaded flag plus the
                                // SDK's own ready check.
                                if (adManager.adConfig.planA()) {
                                    if (adManager.adConfig.showgInter1()) {
                                        if (AdManager.googleInterLoaded && AdManager.admobInterstitial.isLoaded()) {
                                            InterstitialAd ad = AdManager.admobInterstitial;
                                            if (ad != null) {
                                                ad.show();
                                                // The close listener is attached after show() and is
                                                // built with this activity.
                                                AdManager.admobInterstitial.setAdListener(new AdClosedListener(adManager));
                                            }
                                        }
                                    } else if (adManager.adConfig.showfbInter1() && AdManager.facebookInterLoaded
                                            && AdManager.facebookInterstitial.isAdLoaded()) {
                                        AdManager.facebookInterstitial.show();
                                        InterstitialDisplayListener listener = new InterstitialDisplayListener(adManager);
                                        // For Facebook the listener is supplied through
                                        // buildLoadAdConfig().withAdListener(...).build() after
                                        // show().
                                        AdManager.facebookInterstitial.buildLoadAdConfig().withAdListener(listener).build();
                                    }
                                } else if (adManager.adConfig.showisInter1()) {
                                    if (AdManager.mediationInterLoaded && InterstitialSdk.isInterstitialReady()) {
                                        InterstitialSdk.showInterstitial();
                                        InterstitialSdk.setInterstitialListener(new AdStateListener(adManager));
                                    }
                                } else if (adManager.adConfig.planC() && adManager.adConfig.showmpInter1()
                                        && AdManager.mopub1Loaded) {
                                    MoPubInterstitial interstitial = AdManager.moPubInterstitial;
                                    if (interstitial != null && interstitial.isReady()) {
                                        AdManager.moPubInterstitial.show();
                                        AdManager.moPubInterstitial.setInterstitialAdListener(new MoPubDismissListener(adManager));
                                    }
                                }
                            }
                        } else {
                            // With mediation active, navigation is left to showMediationInterstitial through
                            // the callback.
                            adManager.showMediationInterstitial(openFirstActivity);
                        }
                    } else {
                        try {
                            openFirstActivity.call();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        openFirstActivity.call();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // A no-argument Handler posts to the looper of the thread running onCreate, so the
        // runnable runs on the main thread 4000 ms later.
        handler.postDelayed(runnable, 4000);
    }

    // Leaving the splash screen drops the pending step, so it opens no screen and no ad afterwards.
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onAdClosed() {

    }
}
