/*
 * Shows a guide screen whose back arrow and system back both go through showInterstitial, with the
 * real exit passed along as a callback. Native ad requests, for the first show and for a refresh,
 * run prepareNativeAd and then a new NativeAdLoader bound to the layout's native_ad_cardview and
 * native_ad_container views.
 */
package com.syneno.tinyplanetmaker2.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.ads.host.NativeAdHost;
import app.ads.nativead.NativeAdLoader;
import app.ui.common.base.BaseActivity;

import com.tinyplanetmaker.planetical.R;

import java.util.concurrent.Callable;

public class GuideActivity extends BaseActivity implements NativeAdHost {


    public ImageView backButton;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void showNativeAd() {
        // refreshNativeAd repeats these exact steps, so the two methods only stay identical if
        // they are changed together.
        prepareNativeAd();
        NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
        nativeAdLoader.loadNativeAd(
                findViewById(R.id.native_ad_cardview),
                findViewById(R.id.native_ad_container)
        );
    }

    @Override
    public void refreshNativeAd() {
        prepareNativeAd();
        NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
        nativeAdLoader.loadNativeAd(
                findViewById(R.id.native_ad_cardview),
                findViewById(R.id.native_ad_container)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_activity);
        backButton = (ImageView) findViewById(R.id.iv_back);
        // The arrow calls onBackPressed rather than finish, so it takes the same
        // interstitial-then-exit path as the system back key.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The exit step is not run directly; it is wrapped in a callback handed to showInterstitial.
        showInterstitial(true,
                new Callable() {
                    @Override
                    public Object call() throws Exception {
                        // The qualified super call reaches BaseActivity's back handling; a plain
                        // onBackPressed() here would re-enter this override and hand control back
                        // to showInterstitial again.
                        GuideActivity.super.onBackPressed();
                        return null;
                    }
                }
        );
    }

    @Override
    public void onAdClosed() {

    }
}
