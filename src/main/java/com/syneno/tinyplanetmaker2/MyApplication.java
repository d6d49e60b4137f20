package com.syneno.tinyplanetmaker2;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import c.j.e3;

public class MyApplication extends Application {
    /**
     * Shared between screens; ActivityGallery sets it to null once it has handed it to its image
     * view, so later readers must expect null.
     */
    public Bitmap bitmap;
    public Uri imageUri;

    @Override
    public void onCreate() {
        super.onCreate();
        e3.A(this);
        e3.P("YOUR_APP_ID");
    }
}
