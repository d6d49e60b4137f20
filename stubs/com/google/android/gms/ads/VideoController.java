// Stand-in for Google Mobile Ads 19.x: only the video lifecycle callback type.
package com.google.android.gms.ads;

public class VideoController {
    public abstract static class VideoLifecycleCallbacks {}
}
