// Stand-in for MoPub 5.x: a banner view that marks itself loaded on the main looper.
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class MoPubView extends View {
    private String adUnitId;
    private boolean loaded;

    public MoPubView(Context context) { super(context); }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public boolean isLoaded() { return loaded; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> loaded = true);
    }
}
