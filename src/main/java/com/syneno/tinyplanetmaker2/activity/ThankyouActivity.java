/*
 * Exit prompt opened by MainActivity's back action. Yes opens the device home screen through an
 * ACTION_MAIN/CATEGORY_HOME intent and finishes this activity. No shows a secondary interstitial
 * and passes the FirstActivity launch and finish as its callback. Back is disabled, so one of the
 * two buttons has to be used. Native ads use the same prepareNativeAd-then-NativeAdLoader pattern
 * as the other screens.
 */
package com.syneno.tinyplanetmaker2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ads.host.NativeAdHost;
import app.ads.nativead.NativeAdLoader;
import app.ui.common.base.BaseActivity;

import com.tinyplanetmaker.planetical.R;

import java.util.concurrent.Callable;

public class ThankyouActivity extends BaseActivity implements NativeAdHost {
    public TextView yesButton, noButton;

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
        setContentView(R.layout.activity_thank_you);
        // Both buttons are looked up as TextViews, so the layout has to declare btn_yes and btn_no
        // with a TextView-compatible type for these casts to succeed.
        yesButton = (TextView) findViewById(R.id.btn_yes);
        noButton = (TextView) findViewById(R.id.btn_no);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                // FLAG_ACTIVITY_NEW_TASK starts the launcher in its own task; only this activity
                // is finished, not the rest of the app's task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                ThankyouActivity.this.finish();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSecondaryInterstitial(
                        true,
                        new Callable() {
                            @Override
                            public Object call() throws Exception {
                                // No restarts at FirstActivity rather than MainActivity, because
                                // MainActivity finished itself before opening this screen.
                                startActivity(new Intent(ThankyouActivity.this, FirstActivity.class));
                                finish();
                                return null;
                            }
                        }
                );
            }
        });
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onAdClosed() {

    }
}
