/*
 * Screens built on this Activity get their ad settings in onCreate, and in onPostCreate those that
 * implement AdsListener are told whether ads are idle, ready or offline. Every ad object and load
 * flag is static, so one instance per ad unit and one set of flags is shared by all screens in the
 * process. The loaders create each ad only while its field is null and request a new ad only while
 * it is not loaded. runPlan decides whether a task waits behind a 1.5-second loading dialog or
 * runs at once. checkProduct writes its answer to validInstall from a background thread.
 */
package ads.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.callbacks.AdCallback;
import app.ads.callback.AdActionCallback;
import app.ads.callback.AdUrlHandler;
import app.ads.callbacks.AdsListener;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.tinyplanetmaker.planetical.R;
import com.torderex.ModelsCompanion.AdsPrefernce;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

import sdk.core.InterstitialSdk;

/**
 * The ad layer every screen runs on: the shared ads and their flags, the plan that shows an
 * interstitial before a task runs, the loading dialog and the install check.
 */
public class AdManager extends Activity implements AdUrlHandler {

    /**
     * These are static, so they outlive any one screen; the loaders fill them on first use and
     * every later screen reuses the same objects.
     */
    public static com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public static com.google.android.gms.ads.InterstitialAd admobInterstitial2;
    public static AdView admobBanner;
    public static InterstitialAd facebookInterstitial;
    public static InterstitialAd facebookInterstitial2;
    public static MoPubInterstitial moPubInterstitial;
    public static MoPubInterstitial mopubInterstitial2;
    public static MoPubView moPubBanner;

    // Loads asked for (set up once the network's interstitial is made) and what the listeners report.
    public static boolean adsReady, googleInterLoaded, facebookInterLoaded, mediationInterLoaded;
    public static boolean mopub1Loaded, mopub2Loaded, sdkInitDone, secondPhaseDone, bannerShown;
    public static boolean admobReady, admobBlocked, admobOpened, fbBlocked, fbDisplayed, isShowing,
            wasClosed, nativeAdReady;
    public static boolean checkProductEnabled = true;
    /**
     * Volatile because the thread started in checkProduct writes it while other threads read it;
     * it stays false until a check answers valid.
     */
    public static volatile boolean validInstall;

    /**
     * Set in onCreate, so nothing that reads it may run before onCreate; runSecondaryPlan replaces
     * it with a newly built instance.
     */
    public AdsPrefernce adConfig;
    public Dialog dialog;

    /**
     * Keeps the manager and the task of a secondary-interstitial plan for its callbacks.
     */
    public static class AdCallbackHolder {
        public final AdManager adManager;
        /**
         * A raw Callable, so call() may throw any Exception; every holder callback shown catches
         * and prints it.
         */
        public final Callable callable;

        public AdCallbackHolder(AdManager adManager, Callable callable) {
            this.adManager = adManager;
            this.callable = callable;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here because onPostCreate reads allowAccess, and onCreate always runs first.
        adConfig = new AdsPrefernce(this);
    }

    // Runs after the screen's onCreate, so its views exist when it loads its ads.
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Screens that do not implement AdsListener hear nothing here. Access is checked before
        // the network, so a screen with ads disallowed gets onAdsIdle even when it is offline.
        if (this instanceof AdsListener) {
            AdsListener listener = (AdsListener) this;
            if (!adConfig.allowAccess()) {
                listener.onAdsIdle();
            } else if (isOnline(this)) {
                listener.onAdsReady();
            } else {
                listener.onAdsError();
            }
        }
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, and that case counts
        // as offline.
        return info != null && info.isConnected();
    }

    public static boolean canShowAds(Context context) {
        // Builds its own AdsPrefernce from the context, so it needs no instance. Because of the
        // short-circuit, when the device is offline the preference is never read.
        return isOnline(context) && new AdsPrefernce(context).allowAccess();
    }

    // Starts the ad SDKs once, then each call runs MoPub's next init phase and loads the interstitials.
    public void initAdsInstance() {
        if (!canShowAds(this)) {
            return;
        }
        // The flag is static, so InterstitialSdk.init runs once per process. MoPub.initializeSdk
        // below runs again on every call.
        if (!adsReady) {
            InterstitialSdk.init(this, adConfig.getAppKey());
            adsReady = true;
        }
        MoPub.initializeSdk(this, new SdkConfiguration.Builder(adConfig.mpInterId1()).build(),
                new SdkInitListener(this));
        // The loads start right after MoPub's init is started; this method does not wait for that
        // init to finish.
        loadInterstitialAds();
    }

    public void loadInterstitialAds() {
        if (adConfig.showgInter1()) {
            // googleInterLoaded records that a load was requested, not that an ad arrived; it is
            // set even while the request is still pending.
            admobInterstitial = loadAdmob(admobInterstitial, "g_inter1");
            googleInterLoaded = true;
        }
        if (adConfig.showgInter2()) {
            admobInterstitial2 = loadAdmob(admobInterstitial2, "g_inter2");
        }
        if (adConfig.showfbInter1()) {
            facebookInterstitial = loadFacebook(facebookInterstitial, "fb_inter1");
            facebookInterLoaded = true;
        }
        if (adConfig.showfbInter2()) {
            facebookInterstitial2 = loadFacebook(facebookInterstitial2, "fb_inter2");
        }
        // The listener is set only the first time the mediation block runs. A later call does not
        // set it again, even after another method has installed a different listener.
        if (adConfig.showisInter1() || adConfig.showisInter2() || adConfig.isMediationActive()) {
            if (!mediationInterLoaded) {
                InterstitialSdk.setInterstitialListener(new AdStateListener(this));
                mediationInterLoaded = true;
            }
            if (!InterstitialSdk.isInterstitialReady()) {
                InterstitialSdk.loadInterstitial();
            }
        }
    }

    private com.google.android.gms.ads.InterstitialAd loadAdmob(com.google.android.gms.ads.InterstitialAd ad, String key) {
        // Created once with the unit id looked up by key. A new request is made whenever isLoaded
        // is false, which includes a request that is still in flight.
        if (ad == null) {
            ad = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
            ad.setAdUnitId(adConfig.getId(key));
        }
        if (!ad.isLoaded()) {
            ad.loadAd(new AdRequest.Builder().build());
        }
        return ad;
    }

    private InterstitialAd loadFacebook(InterstitialAd ad, String key) {
        if (ad == null) {
            // Same pattern as loadAdmob, except that the unit id is passed to the constructor.
            ad = new InterstitialAd(getApplicationContext(), adConfig.getId(key));
        }
        if (!ad.isAdLoaded()) {
            ad.loadAd();
        }
        return ad;
    }

    // The interstitials, and the AdMob banner that falls back to MoPub's when it fails.
    public void loadAds() {
        initAdsInstance();
        // The banner is static and null-checked, so only the first screen that can show ads
        // creates and loads it; later calls skip this block.
        if (canShowAds(this) && admobBanner == null) {
            admobBanner = new AdView(getApplicationContext());
            admobBanner.setAdUnitId(adConfig.getId("g_banner"));
            admobBanner.setAdListener(new AdFailureListener(this));
            admobBanner.loadAd(new AdRequest.Builder().build());
        }
    }

    public void loadFallbackAd() {
        // The view is created once, but every call requests a new ad on it.
        if (moPubBanner == null) {
            moPubBanner = new MoPubView(getApplicationContext());
            moPubBanner.setAdUnitId(adConfig.getId("mp_banner"));
        }
        moPubBanner.loadAd();
    }

    // A task that no interstitial is shown for runs now.
    public void runOrWaitForAd(AdCallback callback) {
        // Both overloads run the task on the calling thread before returning, so a plan that
        // reaches them finishes its task synchronously.
        callback.onComplete();
    }

    public void runOrWaitForAd(AdActionCallback callback) {
        callback.onAction();
    }

    // The mediation path: IronSource's interstitial when it is ready, then the task.
    public void showMediationInterstitial(Callable task) {
        if (InterstitialSdk.isInterstitialReady()) {
            InterstitialSdk.showInterstitial();
            InterstitialSdk.setInterstitialListener(new AdStateTask(this, task));
        } else {
            // When no mediation ad is ready, the task is wrapped and run at once, with no ad
            // shown.
            runOrWaitForAd(new CallbackRunnable(this, task));
        }
    }

    // After a Facebook or IronSource interstitial closes, the spent ones load again.
    public void onClosed() {
        // The null checks are needed because these fields exist only if the matching show flag was
        // on when loadInterstitialAds ran.
        if (facebookInterstitial != null && !facebookInterstitial.isAdLoaded()) {
            facebookInterstitial.loadAd();
        }
        if (facebookInterstitial2 != null && !facebookInterstitial2.isAdLoaded()) {
            facebookInterstitial2.loadAd();
        }
        // Mediation reloads only if loadInterstitialAds has set up its listener, which is what
        // mediationInterLoaded records.
        if (mediationInterLoaded && !InterstitialSdk.isInterstitialReady()) {
            InterstitialSdk.loadInterstitial();
        }
    }

    // Shows the interstitial the plan selects, then runs the task.
    public void showInterstitial(boolean withLoading, Callable task) {
        runPlan(withLoading, new AdPlanTask(this, task));
    }

    public void runPlan(boolean withLoading, Callable plan) {
        // The dialog needs both withLoading and showLoading to be true. With both true, the plan
        // runs 1500 ms later. Otherwise it runs now, as it always does for showNextInterstitial,
        // which passes false.
        if (withLoading && adConfig.showLoading()) {
            showLoadingThen(1500, "Showing Ad...", plan);
        } else {
            // Exceptions from the plan are printed and swallowed, so a failing plan never reaches
            // the caller.
            try {
                plan.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showNextInterstitial() {
        // The task does nothing and returns null, so only the ad part of the plan has an effect.
        showInterstitial(false, () -> null);
    }

    // Shows a loading dialog with a close button, then runs the task after the given time.
    public void showLoadingThen(long millis, String text, Callable task) {
        LinearLayout box = new LinearLayout(this);
        TextView label = new TextView(this);
        label.setText(text);
        box.addView(label);
        Button close = new Button(this);
        close.setText(R.string.close);
        close.setOnClickListener(new DismissDialogClickListener(this));
        box.addView(close);
        // Kept in the shared field, which the delayed callback reads when it fires. If a second
        // call comes before the first fires, the first callback checks the newer dialog.
        dialog = new Dialog(this);
        dialog.setContentView(box);
        dialog.show();
        // Posted to the main looper, so the task runs on the UI thread after the delay whether or
        // not the user closed the dialog first. The isShowing check avoids dismissing it twice.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            try {
                task.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, millis);
    }

    // Asks the install-check server (its address is the install_check_url setting) whether this
    // install is valid; validInstall takes its answer, and any failure counts as not valid.
    public void checkProduct(String name, String version) {
        // Uri.encode escapes name and version, so characters such as '&' or spaces cannot change
        // the query.
        String address = getString(R.string.install_check_url) + "?product=" + Uri.encode(name)
                + "&version=" + Uri.encode(version);
        // The request runs off the main thread, because Android does not allow network calls on
        // the main thread.
        new Thread(() -> {
            boolean valid = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                // Any status other than 200 leaves valid false.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (InputStream in = connection.getInputStream()) {
                        // The "\\A" delimiter makes Scanner return the whole body as one token. An
                        // empty body makes next() throw, and the catch then leaves valid false.
                        // optBoolean gives false when "valid" is missing.
                        valid = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                                .optBoolean("valid");
                    }
                }
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Written once, after the attempt ends, so readers see the old value until the thread
            // finishes.
            validInstall = valid;
        }).start();
    }

    @Override
    public void handleUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void handleStoreUrl(String url) {
        try {
            // setPackage limits the intent to the Play Store app. When that app is missing, the
            // ActivityNotFoundException is caught and the link opens as a plain view.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage("com.android.vending"));
        } catch (ActivityNotFoundException e) {
            handleUrl(url);
        }
    }

    @Override
    public void handleExternalUrl(String url) {
        // FLAG_ACTIVITY_NEW_TASK starts the viewer in a task of its own.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
