/*
 * Intro screen: onCreate runs a product check through checkProduct when AdManager flags allow it,
 * and sends the user to WarningActivity when neither adConfig.allowAccess() nor
 * AdManager.validInstall holds. The get-started handler shows a secondary interstitial and passes
 * the MainActivity launch and finish as its callback.
 */
package com.syneno.tinyplanetmaker2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.ads.host.NativeAdHost;
import ads.listeners.AdManager;
import app.ads.nativead.NativeAdLoader;
import app.ui.common.base.BaseActivity;

import com.tinyplanetmaker.planetical.R;

import java.util.concurrent.Callable;

public class SecondActivity extends BaseActivity implements NativeAdHost {


    @Override
    public void showNativeAd() {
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
        setContentView(R.layout.activity_second);
        String productName = productInfo.getProductName();
        // checkProduct runs with the product name and "1.0" only when allowAccess or validInstall
        // is true and the device is online with checkProductEnabled set.
        if (adConfig.allowAccess()) {
            if (AdManager.isOnline(this) && AdManager.checkProductEnabled) {
                checkProduct(productName, "1.0");
            }
        } else if (AdManager.validInstall) {
            if (AdManager.isOnline(this) && AdManager.checkProductEnabled) {
                checkProduct(productName, "1.0");
            }
        }
        // The redirect needs both flags false; finish() drops this screen, so back from the
        // warning does not return here.
        if (!adConfig.allowAccess()) {
            Log.e("validation", "allowAccess false");
            if (!AdManager.validInstall) {
                Log.e("validation", "isvalidInstall false");
                try {
                    Intent intent = new Intent(this, WarningActivity.class);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * The public View-parameter signature matches the form Android uses for a layout onClick
     * attribute.
     */
    public void onGetStartClick(View view) {
        showSecondaryInterstitial(
                true,
                new Callable() {
                    @Override
                    public Object call() throws Exception {
                        startActivity(new Intent(SecondActivity.this, MainActivity.class));
                        finish();
                        return null;
                    }
                }
        );

    }

    @Override
    public void onBackPressed() {
        // Back here exits through BaseActivity directly, without the interstitial step used on the
        // other screens.
        super.onBackPressed();
    }

    @Override
    public void onAdClosed() {

    }
}
