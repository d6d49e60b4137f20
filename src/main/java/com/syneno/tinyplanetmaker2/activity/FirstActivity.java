/*
 * Start screen. It loads a native ad once ads report ready or failed, and its start handler moves
 * on to SecondActivity after an interstitial step. onStartClick wraps the launch and finish in a
 * callable for showInterstitial, so this screen leaves only when that callable runs.
 */
package com.syneno.tinyplanetmaker2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads.callbacks.AdsListener;
import app.ads.nativead.NativeAdLoader;
import app.ui.MainActivity;

import com.tinyplanetmaker.planetical.R;

import java.util.concurrent.Callable;

public class FirstActivity extends MainActivity implements AdsListener {

    @Override
    public void onAdsReady() {
        // Ads must be initialised before the native ad is requested; the error callback follows
        // the same order.
        initAdsInstance();
        NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
        nativeAdLoader.loadNativeAd(findViewById(R.id.native_ad_cardview), findViewById(R.id.native_ad_container));

    }

    @Override
    public void onBackPressed() {
        // Unlike the other screens, back here runs the back step directly, without an interstitial.
        super.onBackPressed();
    }

    @Override
    public void onAdsError() {
        initAdsInstance();
        NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
        nativeAdLoader.loadNativeAd(findViewById(R.id.native_ad_cardview), findViewById(R.id.native_ad_container));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);

    }

    /**
     * finish() after startActivity removes this screen from the back stack, so going back from
     * SecondActivity does not return here.
     */
    public void onStartClick(View view) {
        showInterstitial(true, new Callable() {
            @Override
            public Object call() throws Exception {
                Intent intent = new Intent(FirstActivity.this, SecondActivity.class);
                startActivity(intent);
                finish();
                return null;
            }
        });
    }

    @Override
    public void onAdsIdle() {
    }

}
