/*
 * Home screen: the gallery button opens an image picker (request 1), and the chosen image is first
 * measured, then decoded with a power-of-two downsample that fits the device's GL texture limit
 * and 4096 px. The decoded image is stored in the application object's bitmap field before
 * ActivityCrop opens (request 3). A successful result for request 2 or 3 leads to ActivityGallery.
 * The pickingImage flag is set when the picker opens and cleared on every activity result, so
 * repeated taps cannot open a second picker. The Guide button and back press go through
 * showInterstitial, and their navigation is deferred to a callback.
 */
package com.syneno.tinyplanetmaker2.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.ads.host.NativeAdHost;
import app.ads.nativead.NativeAdBuilder;
import app.ui.common.base.BaseActivity;

import com.syneno.tinyplanetmaker2.MyApplication;
import com.tinyplanetmaker.planetical.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public class MainActivity extends BaseActivity implements View.OnClickListener, NativeAdHost {
    /**
     * Set in onCreate from getApplicationContext; onActivityResult writes the decoded bitmap into
     * it before ActivityCrop is started.
     */
    public MyApplication application;
    /**
     * Set true in onClick when the picker opens and reset at the top of every onActivityResult,
     * whatever the request code or result.
     */
    public boolean pickingImage = false;



    @Override
    public void showNativeAd() {
        prepareMainNativeAd();
        NativeAdBuilder nativeAdBuilder = new NativeAdBuilder(this);
        nativeAdBuilder.loadNativeAd(
                findViewById(R.id.native_ad_cardview),
                findViewById(R.id.native_ad_container)
        );
    }

    @Override
    public void refreshNativeAd() {
        prepareMainNativeAd();
        NativeAdBuilder nativeAdBuilder = new NativeAdBuilder(this);
        nativeAdBuilder.loadNativeAd(
                findViewById(R.id.native_ad_cardview),
                findViewById(R.id.native_ad_container)
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared before the switch so that a cancelled pick or any other request code re-enables
        // the gallery button.
        this.pickingImage = false;
        Log.i("PhotoLog", "Main on activity result");
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    try {
                        // A null Intent, an unreadable stream or a file that decodes to no picture
                        // ends in the catch, which tells the user and stays on this screen.
                        Uri selectedImage = data.getData();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The first pass fills only outWidth and outHeight and allocates no
                        // pixels.
                        options.inJustDecodeBounds = true;
                        try (InputStream in = getContentResolver().openInputStream(selectedImage)) {
                            BitmapFactory.decodeStream(in, null, options);
                        }
                        // Example with a 4096 limit: a 9000x6000 photo becomes 4500x3000 (scale 2)
                        // and then 2250x1500 (scale 4), so inSampleSize ends as 4. Each loop test
                        // calls queryMaxTextureSize, which builds an EGL context, so the limit is
                        // read afresh on every check.
                        int resizeScale = 1;
                        // If the bounds pass could not read the image, BitmapFactory leaves these
                        // at -1, the loop is skipped, and the null result of the full decode leads
                        // to the IOException below.
                        int picW = options.outWidth;
                        int picH = options.outHeight;
                        // Halve the size until it fits both the GL texture limit and 4096 px
                        while (picW > queryMaxTextureSize()[0] || picH > queryMaxTextureSize()[0] || picW > 4096 || picH > 4096) {
                            picW /= 2;
                            picH /= 2;
                            resizeScale *= 2;
                        }
                        BitmapFactory.Options options2 = new BitmapFactory.Options();
                        options2.inSampleSize = resizeScale;
                        Log.i("PhotoLog", "scale " + resizeScale);
                        // The stream is reopened because the bounds-only decode has already
                        // consumed the first one.
                        try (InputStream in = getContentResolver().openInputStream(selectedImage)) {
                            this.application.bitmap = BitmapFactory.decodeStream(in, null, options2);
                        }
                        if (this.application.bitmap == null) {
                            throw new IOException("Not a picture: " + selectedImage);
                        }
                        // Request code 3 ties the crop result to the case-3 branch, which opens
                        // the gallery on RESULT_OK.
                        startActivityForResult(new Intent(this, ActivityCrop.class), 3);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(this, "Could not open this picture", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            case 2:
                // Request 2 is handled the same way as a finished crop: on RESULT_OK the gallery
                // opens, and otherwise nothing happens.
                if (resultCode == RESULT_OK) {
                    startActivity(new Intent(this, ActivityGallery.class));
                    return;
                }
                return;
            case 3:
                if (resultCode == RESULT_OK) {
                    startActivity(new Intent(this, ActivityGallery.class));
                    return;
                }
                return;
            default:
                // Request codes other than 1 to 3 are passed on to BaseActivity.
                super.onActivityResult(requestCode, resultCode, data);
                return;
        }
    }

    @Override
    public void onBackPressed() {
        showInterstitial(
                true,
                new Callable() {
                    @Override
                    public Object call() throws Exception {
                        // Opens the thank-you prompt and finishes this activity, which removes it
                        // from the back stack.
                        startActivity(new Intent(MainActivity.this, ThankyouActivity.class));
                        finish();
                        return null;
                    }
                }
        );
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.Guide) {

            showInterstitial(
                    true,
                    new Callable() {
                        @Override
                        public Object call() throws Exception {
                            startActivity(new Intent(MainActivity.this, GuideActivity.class));
                            return null;
                        }
                    }
            );

        } else if (id == R.id.button_gallery && !this.pickingImage) {
            // The !pickingImage test in the condition above ignores gallery taps while a picker is
            // already open.
            this.pickingImage = true;
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.application = (MyApplication) getApplicationContext();
        setContentView(R.layout.activity_main);
        findViewById(R.id.Guide).setOnClickListener(this);
        findViewById(R.id.button_gallery).setOnClickListener(this);
    }

    // Reads GL_MAX_TEXTURE_SIZE through a temporary offscreen EGL context; 2048 if no config is found
    public int[] queryMaxTextureSize() {
        EGLDisplay dpy = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] vers = new int[2];
        EGL14.eglInitialize(dpy, vers, 0, vers, 1);
        EGLConfig[] configs = new EGLConfig[1];
        // Asks for one RGB config that can render OpenGL ES 2 and back a pbuffer, because no
        // window surface is available here.
        int[] configAttributes = new int[]{EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER, EGL14.EGL_LEVEL, 0, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE};
        int[] numConfigs = new int[1];
        EGL14.eglChooseConfig(dpy, configAttributes, 0, configs, 0, 1, numConfigs, 0);
        if (numConfigs[0] == 0) {
            EGL14.eglTerminate(dpy);
            return new int[]{2048};
        }
        EGLConfig config = configs[0];
        // The 64x64 pbuffer exists only so a context can be made current, since glGetIntegerv
        // needs a current context.
        int[] surfAttr = new int[]{EGL14.EGL_WIDTH, 64, EGL14.EGL_HEIGHT, 64, EGL14.EGL_NONE};
        EGLSurface surface = EGL14.eglCreatePbufferSurface(dpy, config, surfAttr, 0);
        EGLContext context = EGL14.eglCreateContext(dpy, config, EGL14.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        EGL14.eglMakeCurrent(dpy, surface, surface, context);
        int[] maxSize = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0);
        // The context is unbound and the surface and context are destroyed before eglTerminate, so
        // each call leaves no EGL objects behind.
        EGL14.eglMakeCurrent(dpy, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        EGL14.eglDestroySurface(dpy, surface);
        EGL14.eglDestroyContext(dpy, context);
        EGL14.eglTerminate(dpy);
        // The result is a one-element array, and callers read index 0.
        return maxSize;
    }

    @Override
    public void onAdClosed() {

    }
}
