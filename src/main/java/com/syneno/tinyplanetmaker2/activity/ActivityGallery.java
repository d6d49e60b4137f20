/*
 * Renders the shared bitmap through a TinyPlanetFilter in a GPUImageView, lets the user tune it
 * with four seek bars and two check boxes, then saves the rendered picture. onCreate hands
 * app.bitmap to the view and then clears the shared reference. Each control change sets a field on
 * the filter, passes it to the shader through setFloat and requests a new render. Saving first
 * checks for write permission, writes a 2048 by 2048 image, stores its Uri in the application
 * object and opens ActivitySave; an OK result from that screen closes this one too.
 */
package com.syneno.tinyplanetmaker2.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ads.callbacks.AdsListener;
import app.filter.TinyPlanetFilter;
import app.ui.MainActivity;

import com.syneno.tinyplanetmaker2.MyApplication;
import com.tinyplanetmaker.planetical.R;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

@SuppressLint("WrongConstant")
public class ActivityGallery extends MainActivity implements SeekBar.OnSeekBarChangeListener, View.OnClickListener, CompoundButton.OnCheckedChangeListener, AdsListener {
    public TinyPlanetFilter mFilter;
    public GPUImageView mGPUImageView;
    public MyApplication app;
    public SeekBar zoomBar;
    public SeekBar blurBar;
    public SeekBar skylineBar;
    public CheckBox fromTop;
    public CheckBox mLinear;
    public SeekBar rotateBar;
    /**
     * Counts Done taps made while write permission is denied; it is never reset, so from the
     * fourth such tap on, an explanatory dialog is shown.
     */
    public int denied = 0;

    // Detaches background callbacks and child views so they can be freed
    public final void releaseViews(View v) {
        if (v.getBackground() != null) {
            v.getBackground().setCallback(null);
        }
        if (v instanceof ViewGroup) {
            // Children are released depth first, before removeAllViews detaches them, so every
            // descendant's background callback is cleared.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                releaseViews(((ViewGroup) v).getChildAt(i));
            }
            ((ViewGroup) v).removeAllViews();
        }
    }

    @Override
    public void onAdsReady() {
        // Both the banner and the interstitial are reloaded after a ready or an error callback
        // alike.
        loadAds();
        loadInterstitialAds();
    }

    @Override
    public void onAdsError() {
        loadAds();
        loadInterstitialAds();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result, which ActivitySave's Save button sends, closes this screen; a
        // cancelled save returns here with the editor unchanged.
        if (resultCode == Activity.RESULT_OK) {
            finish();
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        showInterstitial(true, () -> {
            super.onBackPressed();
            return null;
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == fromTop) {
            mFilter.fromTop = isChecked;

            // The check state goes to the shader as 1.0 or 0.0 through the float setter.
            mFilter.setFloat(mFilter.fromTopLocation, isChecked ? 1.f : 0.f);
        } else if (buttonView == mLinear) {
            mFilter.linear = isChecked;

            mFilter.setFloat(mFilter.linearLocation, isChecked ? 1.f : 0.f);
        }
        // One render request covers both check boxes.
        mGPUImageView.requestRender();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonDone:
                int permissionCheck = getApplicationContext().checkSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Request code 2 is matched in onRequestPermissionsResult, which starts the save
                // if the user grants the permission there.
                if (permissionCheck != PackageManager.PERMISSION_GRANTED)
                    requestPermissions(
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                // The short-circuit means denied grows only while permission is denied: taps 1 to
                // 3 just request again, and tap 4 and every later one also show the dialog.
                if (permissionCheck == PackageManager.PERMISSION_DENIED && ++denied > 3) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);

                    alert.setMessage(R.string.no_write_perm_message);
                    alert.setTitle(R.string.no_write_perm_title);
                    DialogInterface.OnClickListener ok = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    };
                    alert.setPositiveButton(R.string.ok, ok);
                    alert.create().show();
                }
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    ((TextView) findViewById(R.id.savingView)).setVisibility(TextView.VISIBLE);
                    // The saving label is made visible first and saveImage is posted 50 ms later
                    // on the main thread, so the label can be drawn before the save runs.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            saveImage();
                        }
                    }, 50);
                }
                return;
            case R.id.buttonBack:
                finish();
                return;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gallery);
        findViewById(R.id.buttonDone).setOnClickListener(this);
        findViewById(R.id.buttonBack).setOnClickListener(this);

        app = (MyApplication) getApplicationContext();

        mGPUImageView = (GPUImageView) findViewById(R.id.gpuimage);

        Display display = ((WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Only the width is kept; it later sets both sides of the preview's parent, making the
        // preview a square as wide as the screen.
        int width = size.x;

        mFilter = new TinyPlanetFilter();
        // The filter needs the source size, and it is read here before app.bitmap is cleared
        // further down.
        mFilter.setSize(new Point(app.bitmap.getWidth(), app.bitmap.getHeight()));

        zoomBar = (SeekBar) findViewById(R.id.zoomBar);
        zoomBar.setOnSeekBarChangeListener(this);
        rotateBar = (SeekBar) findViewById(R.id.rotateBar);
        rotateBar.setOnSeekBarChangeListener(this);
        blurBar = (SeekBar) findViewById(R.id.blurBar);
        blurBar.setOnSeekBarChangeListener(this);
        skylineBar = (SeekBar) findViewById(R.id.skylineBar);
        skylineBar.setOnSeekBarChangeListener(this);

        fromTop = (CheckBox) findViewById(R.id.fromTopCheckBox);
        fromTop.setOnCheckedChangeListener(this);

        mLinear = (CheckBox) findViewById(R.id.linearCheckBox);
        mLinear.setOnCheckedChangeListener(this);

        // Listeners are attached above, so each setProgress that changes a bar's value runs
        // onProgressChanged and sets the filter's starting value: zoom 50/20 = 2.5, rotate 0
        // degrees, blur 15/33 ≈ 0.45, horizon (50 − 50)/100 = 0.
        zoomBar.setProgress(50);
        rotateBar.setProgress(0);
        blurBar.setProgress(15);
        skylineBar.setProgress(50);

        // These fire onCheckedChanged only if a box was checked beforehand; otherwise the filter
        // keeps its own starting flags.
        fromTop.setChecked(false);
        mLinear.setChecked(false);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.width = width;
        layoutParams.height = width;
        // Places the square preview directly under the toolbar.
        layoutParams.addRule(RelativeLayout.BELOW, R.id.toolbar);
        View v = findViewById(R.id.gpuimageParentView);
        v.setLayoutParams(layoutParams);

        ((TextView) findViewById(R.id.savingView)).setVisibility(TextView.GONE);

        Log.i("Zorvan",
                ("ratio " + (float) app.bitmap.getHeight() / (float) app.bitmap.getWidth()));

        mGPUImageView.setScaleType(GPUImage.ScaleType.CENTER_CROP);
        mGPUImageView.setFilter(mFilter);

        // The view must receive the image before the shared reference is dropped on the next line.
        mGPUImageView.setImage(app.bitmap);


        // From here on, app.bitmap stays null until something sets it again.
        app.bitmap = null;

        System.gc();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mGPUImageView.destroyDrawingCache();
        View view = findViewById(R.id.RootView);
        // Detaches background callbacks and children across the whole view tree once the screen is
        // destroyed.
        releaseViews(view);

        System.gc();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (seekBar == zoomBar) {
            mFilter.zoom = ((float) progress) / 20.f;
            // The floor keeps zoom above zero: progress 0 gives 0.1 rather than 0, and 1 gives
            // 0.05, which is raised to 0.1.
            if (mFilter.zoom < 0.1f)
                mFilter.zoom = 0.1f;
            mFilter.setFloat(mFilter.zoomLocation, mFilter.zoom);
        } else if (seekBar == rotateBar) {
            // Progress is read as a percentage of a full turn; for example, 25 gives 0.25 × 360 =
            // 90 degrees.
            mFilter.rotate = ((float) progress) / 100f * 360f;

            mFilter.setFloat(mFilter.rotateLocation, mFilter.rotate);
        } else if (seekBar == blurBar) {
            // Progress 33 gives a blur of 1; the starting 15 gives about 0.45.
            mFilter.blur = ((float) progress) / 33f;
            mFilter.setFloat(mFilter.blurLocation, mFilter.blur);
        } else if (seekBar == skylineBar) {
            // Centres the horizon on progress 50: 0 gives −0.5, 50 gives 0 and 100 gives 0.5.
            mFilter.horizont = (((float) progress) - 50f) / 100f;
            mFilter.setFloat(mFilter.horizontLocation, mFilter.horizont);
        }
        mGPUImageView.requestRender();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            // The length check handles an empty result array, which comes back when the request is
            // interrupted.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ((TextView) findViewById(R.id.savingView)).setVisibility(TextView.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        saveImage();
                    }
                }, 50);

            }
        }
    }

    // Saves the filtered image as "<current millisecond>.jpg" in the "tinyplanet" folder, then
    // opens the save screen for it
    public void saveImage() {
        try {
            // The clock's milliseconds name the file, so a later save does not overwrite an
            // earlier picture.
            String s = System.currentTimeMillis() + ".jpg";

            // The listener receives the stored image's Uri and keeps it in app.imageUri before
            // opening ActivitySave with request code 1, whose OK result onActivityResult uses to
            // finish this screen.
            mGPUImageView.saveToPictures("tinyplanet", s, 2048, 2048,

                    new GPUImageView.OnPictureSavedListener() {
                        @Override
                        public void onPictureSaved(Uri uri) {
                            app.imageUri = uri;
                            startActivityForResult(new Intent(ActivityGallery.this, ActivitySave.class), 1);
                        }
                    });
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onAdsIdle() {
    }
}
