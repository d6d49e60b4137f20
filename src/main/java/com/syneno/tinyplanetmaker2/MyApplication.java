/*
 * Holds the bitmap and image Uri that the screens hand to one another, and starts OneSignal when
 * the process is created.
 */
package com.syneno.tinyplanetmaker2;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import com.onesignal.OneSignal;

public class MyApplication extends Application {
    public Bitmap bitmap;
    public Uri imageUri;

    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_APP_ID");
    }
}
