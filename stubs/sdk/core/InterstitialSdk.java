// Stand-in for the IronSource mediation SDK: one static interstitial that loads when asked
// and reports to the listener on the main looper; showing it reports opened, show
// succeeded, then closed, or show failed when nothing is ready.
package sdk.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import sdk.errors.SdkError;
import sdk.listeners.InterstitialEventListener;

public final class InterstitialSdk {
    public static final int ERROR_NOT_READY = 1;

    private static InterstitialEventListener listener;
    private static boolean initialized;
    private static boolean ready;

    private InterstitialSdk() {}

    public static void init(Activity activity, String appKey) { initialized = true; }

    public static void setInterstitialListener(InterstitialEventListener l) { listener = l; }

    public static boolean isInterstitialReady() { return ready; }

    public static void loadInterstitial() {
        post(() -> {
            ready = true;
            if (listener != null) listener.onReady();
        });
    }

    public static void showInterstitial() {
        if (!ready) {
            post(() -> {
                if (listener != null) listener.onShowFailed(new SdkError(ERROR_NOT_READY, "No interstitial ready"));
            });
            return;
        }
        ready = false;
        post(() -> {
            if (listener != null) listener.onOpened();
            if (listener != null) listener.onShowSucceeded();
            if (listener != null) listener.onClosed();
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
