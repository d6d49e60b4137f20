/*
 * Lets the user crop the bitmap held in the application object into a square and report the
 * outcome to the screen that started it. onCreate loads app.bitmap into a CropImageView. Done
 * replaces app.bitmap with the cropped image and finishes with RESULT_OK. Back finishes with
 * RESULT_CANCELED and leaves app.bitmap as it was. The ad callbacks only reload ads, and the
 * system back key hands the default back step to showInterstitial.
 */
package com.syneno.tinyplanetmaker2.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import app.ads.callbacks.AdsListener;
import app.ui.MainActivity;

import com.edmodo.cropper.CropImageView;
import com.syneno.tinyplanetmaker2.MyApplication;
import com.tinyplanetmaker.planetical.R;

public class ActivityCrop extends MainActivity implements View.OnClickListener, AdsListener {

    public MyApplication app;
    /**
     * Result sent by the Back button; it is the platform's cancelled code.
     */
    static final int cancelResultCode = RESULT_CANCELED;

    @Override
    public void onAdsReady() {
        loadAds();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs only inside this callback, so leaving the screen depends on
        // showInterstitial invoking it.
        showInterstitial(true, () -> {
            super.onBackPressed();
            return null;
        });
    }

    @Override
    public void onAdsError() {
        loadAds();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        app = (MyApplication) getApplicationContext();
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_crop);
        findViewById(R.id.crop_done_button).setOnClickListener(this);
        findViewById(R.id.crop_rotate_button).setOnClickListener(this);
        findViewById(R.id.crop_back_button).setOnClickListener(this);
        // app.bitmap must be set before this screen opens; if it is null, this line throws.
        Log.i("Zorvan", String.format("%d %d", app.bitmap.getWidth(), app.bitmap.getHeight()));

        CropImageView cropImageView = (CropImageView) findViewById(R.id.CropImageView);
        cropImageView.setImageBitmap(app.bitmap);
        cropImageView.setGuidelines(2);
        // With the layout's fixAspectRatio on, equal ratio values keep the crop box square.
        cropImageView.setAspectRatio(10, 10);
    }


    @Override
    public void onClick(View v) {

        CropImageView cropImageView = (CropImageView) findViewById(R.id.CropImageView);
        switch (v.getId()) {
            case R.id.crop_done_button:
                // The crop result travels through app.bitmap, not through the empty result Intent.
                app.bitmap = cropImageView.getCroppedImage();
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.crop_rotate_button:
                // Rotation changes only the view's image; app.bitmap changes only when Done is
                // pressed.
                cropImageView.rotateImage(90);
                break;
            case R.id.crop_back_button:
                setResult(cancelResultCode, new Intent());
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdsIdle() {

    }
}
