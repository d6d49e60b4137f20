/*
 * Runs the ad layer through real screens under Robolectric and checks when each plan runs its task
 * and which interstitial loads again. setUp clears AdManager's static state, builds FirstActivity
 * and keeps a snapshot of the ad prefs that screen stored. Most tests then call row, which
 * rewrites those prefs through set, triggers a plan, checks the run count before and after the
 * main looper idles. The shared state is AdManager's statics, the "defaultsIdsPrefrence" prefs,
 * and the runs, n, s and t fields that the helpers and lambdas read.
 */
package ads.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ads.nativead.FallbackNativeAdListener;
import app.ads.nativead.NativeAdBuilder;
import app.ads.nativead.NativeAdListener;
import app.ads.nativead.NativeAdLoader;
import app.ui.common.base.BaseActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.syneno.tinyplanetmaker2.activity.*;
import com.tinyplanetmaker.planetical.R;
import com.torderex.ModelsCompanion.AdsPrefernce;
import com.torderex.ModelsCompanion.NativeDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.IntSupplier;

import sdk.core.InterstitialSdk;

/** The ad layer run by real screens: FirstActivity (first plan), ThankyouActivity (secondary plan). */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    /**
     * FirstActivity built in setUp. It is the context for every helper and the AdManager that the
     * first plan runs on.
     */
    AdManager m;
    /**
     * ThankyouActivity from thank(), on which the secondary plan runs.
     */
    BaseActivity t;
    /**
     * The last ActivitySave built by save(). Its finishing stands for the task in back-press rows.
     */
    Activity s;
    /**
     * Snapshot of the prefs after setUp, so set can put back every stored string before it applies
     * a row's changes.
     */
    Map<String, ?> defaults;
    /**
     * Counts how often task has run. row resets it to 0 before each plan.
     */
    int runs;
    /**
     * Plan number. set puts it in place of '%' in pref keys and row adds it to assertion messages,
     * so with n '2' the key "g_inter%" becomes "g_inter2".
     */
    char n = '1';
    /**
     * What row reads as the run count. Tests where the outcome is a screen finishing replace it.
     */
    IntSupplier count = () -> runs;
    Callable<?> task = () -> runs++;
    /**
     * First plan: AdPlanTask on m, wrapping task.
     */
    Callable<?> first = () -> new AdPlanTask(m, task).call();
    /**
     * Secondary plan on the thank-you screen, wrapping the same task.
     */
    Callable<?> second = () -> {
        t.showSecondaryInterstitial(false, task);
        return null;
    };

    @Before
    public void setUp() throws Exception {
        // Clears every static field of AdManager so no state carries from one test to the next.
        // Booleans become false and all other fields become null.
        for (Field f : AdManager.class.getDeclaredFields())
            if (Modifier.isStatic(f.getModifiers())) f.set(null, f.getType() == boolean.class ? (Object) false : null);
        // Set after the reset, which would otherwise leave it false.
        AdManager.checkProductEnabled = true;
        // Drops any InterstitialSdk listener and shows its pending ad before the screen is built,
        // so the screen starts without a ready ad from an earlier test.
        noIs();
        m = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Idling lets the screen's ad setup finish, so defaults below holds the values it stored.
        idle();
        defaults = m.getSharedPreferences("defaultsIdsPrefrence", 0).getAll();
    }

    @Test
    public void prefsAndAdsListener() {
        AdsPrefernce p = new AdsPrefernce(m);
        // The values the screen stored: plans A to C on, D off, an AdMob unit but no unit for the
        // other interstitial SDK, loading dialog and access on, mediation off.
        assertTrue(p.planA() && p.planB() && p.planC() && !p.planD() && p.showgInter1() && !p.showisInter1()
                && p.showLoading() && p.allowAccess() && !p.isMediationActive() && p.showmpBanner());
        assertEquals("24534e1901884e398f1253216226017e", p.mpInterId1());
        set("g_inter1=");
        assertFalse(p.showgInter1());
        // onAdsReady (in setUp): the interstitials load and the native ad fills the card.
        assertEquals("Ad: ca-app-pub-3940256099942544/2247696110", text(m.findViewById(R.id.native_ad_container)));
        assertTrue(AdManager.adsReady && AdManager.admobInterstitial.isLoaded() && AdManager.facebookInterstitial.isAdLoaded());
        // Cleared so each listen call below shows whether that screen marks ads ready again.
        AdManager.adsReady = false;
        // With access off the card stays hidden.
        assertEquals(View.GONE, listen("allow_access=false")); // onAdsIdle: nothing loads
        // Going offline leads the next screen to the error path: the native ad is shown but
        // adsReady stays false.
        shadowOf((ConnectivityManager) m.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(View.VISIBLE, listen("")); // onAdsError: native ad only
        assertFalse(AdManager.adsReady);
    }

    @Test
    public void startShowsLoadingThenAdThenSecondScreen() {
        ((FirstActivity) m).onStartClick(null);
        // The loading dialog opened by the start click.
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("Showing Ad...", text(box(d)));
        // One millisecond short of the 1500 ms delay, so the dialog still shows and the ad has not
        // been used yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertTrue(d.isShowing());
        assertTrue(AdManager.admobInterstitial.isLoaded());
        // The delayed step closes the dialog and shows the ad, which leaves the interstitial
        // unloaded.
        shadowOf(Looper.getMainLooper()).runOneTask(); // the plan: ad shown, closes later
        assertFalse(d.isShowing() || AdManager.admobInterstitial.isLoaded());
        // The next screen waits for the ad to close.
        assertNull(shadowOf(m).getNextStartedActivity());
        // Idling closes the ad, which starts SecondActivity exactly once and loads the AdMob
        // interstitial again.
        idle();
        assertEquals(SecondActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(m).getNextStartedActivity());
        assertTrue(AdManager.admobInterstitial.isLoaded());
    }

    @Test
    public void firstPlanShowsAdRunsTaskOnCloseAndReloads() throws Exception {
        // Each row: 0 runs until the ad closes, then exactly one; the ad that was shown loads again.
        row(0, first, ""); // A: AdMob, AdmobAdListener
        assertTrue(AdManager.admobInterstitial.isLoaded());
        // With the AdMob unit set to "na", plan A falls to Facebook.
        row(0, first, "g_inter1=na"); // A: Facebook, FacebookInterstitialListener
        assertTrue(AdManager.facebookInterstitial.isAdLoaded());
        // Makes the InterstitialSdk ad ready, which the plan B row needs.
        isReady();
        // Plan A off and is_inter1 set, so plan B runs.
        row(0, first, "ad1=0 is_inter1=x"); // B: AdEventListener
        assertTrue(InterstitialSdk.isInterstitialReady());
        // Plans A and B off, so plan C uses MoPub.
        row(0, first, "ad1=0 ad2=0"); // C: MoPubFailListener
        assertTrue(AdManager.moPubInterstitial.isReady());
        row(0, first, "mediation_status=true"); // AdStateTask
        assertTrue(InterstitialSdk.isInterstitialReady());
    }

    @Test
    public void saveBackSpellsOutTheSamePlan() throws Exception {
        // The task here is the save screen's back action, so a finishing screen counts as one run.
        count = () -> s.isFinishing() ? 1 : 0;
        Callable<?> back = () -> {
            s.onBackPressed();
            return null;
        };
        // No set call has run yet, so show_loading is still on from the stored defaults and back
        // goes through the loading dialog.
        save().onBackPressed(); // show_loading: AdPlanTask after the dialog
        assertEquals("Showing Ad...", text(box(ShadowDialog.getLatestDialog())));
        // After the 1500 ms delay the plan runs and the screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(s.isFinishing());
        // Each save() gives a new screen because the previous one has finished. From here on, set
        // turns show_loading off, so back runs the plan at once.
        save();
        row(0, back, "");
        assertTrue(AdManager.admobInterstitial.isLoaded());
        save();
        row(0, back, "g_inter1=na");
        assertTrue(AdManager.facebookInterstitial.isAdLoaded());
        save();
        isReady();
        row(0, back, "ad1=0 is_inter1=x");
        save();
        row(0, back, "ad1=0 ad2=0");
        assertTrue(AdManager.moPubInterstitial.isReady());
        save();
        row(0, back, "mediation_status=true");
        // Plan D, no plan on, and access off each finish the screen at once, so row expects 1
        // before idling.
        for (String p : new String[]{"ad4=1", "ad1=0 ad2=0 ad3=0", "allow_access=false"}) {
            save();
            row(1, back, p);
        }
    }

    @Test
    public void noOnThankYouShowsSecondAdThenOpensFirst() {
        // The No button opens the loading dialog before the secondary plan runs.
        thank().findViewById(R.id.btn_no).performClick();
        assertEquals("Showing Ad...", text(box(ShadowDialog.getLatestDialog())));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // After the delay the ad shows and closes, FirstActivity starts exactly once, and the
        // second AdMob interstitial loads again.
        assertEquals(FirstActivity.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(t).getNextStartedActivity());
        assertTrue(AdManager.admobInterstitial2.isLoaded());
    }

    @Test
    public void secondaryPlanShowsAdRunsTaskOnCloseAndReloads() throws Exception {
        thank();
        // From here on '%' in pref keys becomes '2', so the rows use the secondary unit ids.
        n = '2';
        row(0, second, ""); // AdmobCloseListener
        assertTrue(AdManager.admobInterstitial2.isLoaded());
        row(0, second, "g_inter2=na"); // FacebookDismissListener
        assertTrue(AdManager.facebookInterstitial2.isAdLoaded());
        isReady();
        row(0, second, "ad1=0 is_inter2=x"); // HolderAdStateListener
        assertTrue(InterstitialSdk.isInterstitialReady());
        row(0, second, "ad1=0 ad2=0"); // MoPubHolderListener
        assertTrue(AdManager.mopubInterstitial2.isReady());
        row(0, second, "mediation_status=true");
        assertTrue(InterstitialSdk.isInterstitialReady());
    }

    @Test
    public void plansWithoutAnAdRunTaskOnceAtOnce() throws Exception {
        thank();
        // Each row runs the task at once through its fallback callback, and only once.
        for (Callable<?> p : new Callable<?>[]{first, second}) {
            // Clears the InterstitialSdk's ready ad for each plan, so the "is_inter%=x" row finds
            // plan B not ready.
            noIs();
            // D, mediation not ready, A without units, B off, B not ready, C off, no plan, not allowed
            for (String prefs : new String[]{"ad4=1", "mediation_status=true", "g_inter%=na fb_inter%=na", "ad1=0",
                    "ad1=0 is_inter%=x", "ad1=0 ad2=0 mp_inter%=na", "ad1=0 ad2=0 ad3=0", "allow_access=false"})
                row(1, p, prefs);
            // Even with default prefs, an AdManager that is not ready runs the task at once.
            AdManager.adsReady = false; // ads not ready
            row(1, p, "");
            AdManager.adsReady = true;
            // The second pass of the loop uses the secondary unit keys.
            n = '2';
        }
        // Fresh objects that were never loaded, shared by both plans, so each SDK branch finds no
        // loaded ad.
        AdManager.admobInterstitial = AdManager.admobInterstitial2 = new InterstitialAd(m);
        AdManager.facebookInterstitial = AdManager.facebookInterstitial2 = new com.facebook.ads.InterstitialAd(m, "f");
        AdManager.moPubInterstitial = AdManager.mopubInterstitial2 = new MoPubInterstitial(m, "p");
        // Ads not loaded: AdMob, Facebook, MoPub; then no MoPub interstitial at all.
        for (String prefs : new String[]{"", "g_inter%=na", "ad1=0 ad2=0"}) {
            n = '1';
            row(1, first, prefs);
            n = '2';
            row(1, second, prefs);
        }
        // With no MoPub object, plan C must still run the task at once.
        AdManager.moPubInterstitial = AdManager.mopubInterstitial2 = null;
        row(1, second, "ad1=0 ad2=0");
        n = '1';
        row(1, first, "ad1=0 ad2=0");
    }

    @Test
    public void reloadFailingOfflineAfterTheAdRunsTaskOnceAndStops() throws Exception {
        thank();
        // Back rows count the save screen finishing, and the other plans count runs.
        count = () -> runs + (s != null && s.isFinishing() ? 1 : 0);
        Callable<?> back = () -> {
            s.onBackPressed();
            return null;
        };
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        ConnectivityManager cm = (ConnectivityManager) m.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // AdMob, Facebook and MoPub in each plan family; the device goes offline before the ad closes.
        for (Callable<?> p : new Callable<?>[]{first, second, back}) {
            n = p == second ? '2' : '1';
            for (String prefs : new String[]{"", "g_inter%=na", "ad1=0 ad2=0"}) {
                if (p == back) save();
                set(prefs);
                runs = 0;
                p.call();
                // The device goes offline after the ad is shown but before it closes, so the
                // reload after closing fails.
                shadowOf(cm).setActiveNetworkInfo(null);
                // Runs at most 50 queued tasks, so a reload that keeps retrying fails the isIdle
                // assert below instead of hanging the test.
                for (int i = 0; i < 50 && !looper.isIdle(); i++) looper.runOneTask();
                String at = n + ":" + prefs;
                assertTrue(at, looper.isIdle());
                // The task runs exactly once even though the reload failed.
                assertEquals(at, 1, count.getAsInt());
                // Back online, every interstitial is loaded again, so the next row starts with
                // ready ads.
                shadowOf(cm).setActiveNetworkInfo(online);
                m.loadInterstitialAds();
                AdManager.moPubInterstitial.load();
                AdManager.mopubInterstitial2.load();
                idle();
            }
        }
    }

    @Test
    public void sharedListenersReloadAndSetFlags() {
        // Set to true first, so the asserts show the listeners cleared them.
        AdManager.admobBlocked = AdManager.fbBlocked = AdManager.isShowing = true;
        // Shows the ad, then attaches the listener. The close that the listener handles comes when
        // the looper idles.
        AdManager.admobInterstitial.show(); // listeners set as the splash screen does
        AdManager.admobInterstitial.setAdListener(new AdClosedListener(m));
        AdManager.facebookInterstitial.show();
        // Building the load config is how the Facebook listener gets attached.
        AdManager.facebookInterstitial.buildLoadAdConfig().withAdListener(new InterstitialDisplayListener(m)).build();
        idle();
        assertTrue(AdManager.admobOpened && !AdManager.admobBlocked && AdManager.admobInterstitial.isLoaded());
        assertTrue(AdManager.fbDisplayed && !AdManager.fbBlocked && AdManager.facebookInterstitial.isAdLoaded());
        // Loading through the screen also attaches the listener that sets wasClosed and clears
        // isShowing.
        isReady(); // AdStateListener
        assertTrue(AdManager.wasClosed && !AdManager.isShowing && InterstitialSdk.isInterstitialReady());
        // Showing the InterstitialSdk ad and idling leaves it ready again.
        InterstitialSdk.showInterstitial();
        idle();
        assertTrue(InterstitialSdk.isInterstitialReady());
        AdManager.moPubInterstitial.show(); // as the splash screen does
        AdManager.moPubInterstitial.setInterstitialAdListener(new MoPubDismissListener(m));
        // One task in, the dismiss listener has cleared mopub1Loaded. The reload completes only
        // after a full idle.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(AdManager.mopub1Loaded);
        idle();
        assertTrue(AdManager.mopub1Loaded && AdManager.moPubInterstitial.isReady());
        AdManager.admobReady = false;
        AdManager.moPubBanner = null;
        // The AdMob failure marks admobReady and puts in a new MoPub banner whose load finishes
        // after idling.
        new AdFailureListener(m).onAdFailedToLoad(null);
        assertTrue(AdManager.admobReady && !AdManager.moPubBanner.isLoaded());
        idle();
        assertTrue(AdManager.moPubBanner.isLoaded());
    }

    @Test
    public void sdkInitPhases() {
        // Phase one ran when the screen was built.
        assertTrue(AdManager.sdkInitDone && AdManager.mopub1Loaded && AdManager.moPubInterstitial.isReady());
        // After phase one: the first MoPub interstitial and the banner are loaded, and there is no
        // second interstitial yet.
        assertTrue(AdManager.moPubBanner.isLoaded() && !AdManager.secondPhaseDone && AdManager.mopubInterstitial2 == null);
        // The first call after phase one runs phase two and loads the banner and the second
        // interstitial.
        assertTrue(phase() && AdManager.secondPhaseDone && AdManager.mopub2Loaded && AdManager.mopubInterstitial2.isReady());
        assertFalse(phase() || !AdManager.bannerShown); // later calls: banner marked shown, nothing loads
        AdManager.sdkInitDone = false;
        // With sdkInitDone cleared but the first interstitial still loaded, the banner does not
        // load.
        assertFalse(phase()); // phase one, interstitial loaded, after phase two
        AdManager.sdkInitDone = AdManager.mopub1Loaded = false;
        // With mopub1Loaded also cleared, the banner loads whatever the phase-two state.
        assertTrue(phase()); // phase one making the interstitial loads the fallback regardless
        AdManager.bannerShown = AdManager.secondPhaseDone = false;
        set("mp_banner=na");
        // With no banner id the banner stays unloaded even with the phase flags cleared.
        assertFalse(phase());
    }

    @Test
    public void homeScreenNativeAdAndFallbackOnFailure() {
        set("g_native2=n2");
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        CardView card = home.findViewById(R.id.native_ad_cardview), in = home.findViewById(R.id.native_ad_container);
        assertEquals("Ad: n2", text(in));
        assertTrue(AdManager.nativeAdReady && in.isShown());
        NativeAdLoader loader = new NativeAdLoader(m);
        for (AdListener l : new AdListener[]{new NativeAdListener(loader, card, in),
                new FallbackNativeAdListener(new NativeAdBuilder(m), card, in)}) {
            // Hidden and marked not ready before each failure, so the asserts show that each
            // listener's fallback restored both.
            card.setVisibility(View.GONE);
            in.setVisibility(View.GONE);
            AdManager.nativeAdReady = false;
            l.onAdFailedToLoad(3);
            assertEquals("Tiny Planet", text(in));
            assertTrue(AdManager.nativeAdReady && in.isShown());
        }
    }

    @Test
    public void fallbackAdHandlersAndLoadingDialogClose() {
        CardView card = m.findViewById(R.id.native_ad_cardview), in = m.findViewById(R.id.native_ad_container);
        // Failure code 0 fills the container with the fallback box. Its children are checked in
        // order below.
        new NativeAdListener(new NativeAdLoader(m), card, in).onAdFailedToLoad(0);
        String store = "https://play.google.com/store/apps/details?id=" + m.getPackageName();
        ViewGroup box = (ViewGroup) in.getChildAt(0);
        // The first child opens the store page over https with this app's package.
        box.getChildAt(0).performClick();
        assertEquals(store, started().getDataString());
        // The second child targets the Play Store package.
        box.getChildAt(1).performClick();
        assertEquals("com.android.vending", started().getPackage());
        // The third opens the privacy policy link in a new task.
        box.getChildAt(2).performClick();
        Intent policy = started();
        assertEquals(m.getString(R.string.privacypolicy_link), policy.getDataString());
        assertTrue((policy.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        in.performClick();
        assertEquals(store, started().getDataString());
        // Any openin other than "playstore" opens applink as a plain link.
        new NativeDetailClickListener(m, new NativeDetail("browser", "https://x.test/")).onClick(in);
        assertEquals("https://x.test/", started().getDataString());
        // The fourth child shows the next interstitial, which leaves it unloaded until the reload
        // runs on idle.
        box.getChildAt(3).performClick(); // next interstitial
        assertFalse(AdManager.admobInterstitial.isLoaded());
        idle();
        assertTrue(AdManager.admobInterstitial.isLoaded());
        m.showLoadingThen(1500, "Showing Ad...", task);
        // The dialog's second child closes it before the delay runs out.
        box(m.dialog).getChildAt(1).performClick();
        assertFalse(m.dialog.isShowing());
    }

    /**
     * Applies prefs, resets runs and calls the plan. The count must equal atOnce before the looper
     * runs, and exactly 1 after idling, so a task run twice or never fails. at labels failures,
     * for example "2:g_inter%=na".
     */
    private void row(int atOnce, Callable<?> plan, String prefs) throws Exception {
        set(prefs);
        runs = 0;
        plan.call();
        String at = n + ":" + prefs;
        assertEquals(at, atOnce, count.getAsInt());
        idle();
        assertEquals(at, 1, count.getAsInt());
    }

    private void set(String prefs) {
        // Restores every stored string from defaults, then fixes the three booleans, so each row
        // starts from the same base plus its own changes.
        SharedPreferences.Editor e = m.getSharedPreferences("defaultsIdsPrefrence", 0).edit();
        defaults.forEach((k, v) -> {
            if (v instanceof String) e.putString(k, (String) v);
        });
        e.putBoolean("show_loading", false).putBoolean("allow_access", true).putBoolean("mediation_status", false);
        // Applies space-separated key=value pairs after swapping '%' for n. With n '2', "ad1=0
        // is_inter%=x" stores ad1 "0" and is_inter2 "x". Tokens without '=' are skipped, so ""
        // changes nothing.
        for (String kv : prefs.replace('%', n).split(" ")) {
            String[] p = kv.split("=", 2);
            if (p.length < 2) continue;
            // "true" and "false" are stored as booleans, because the boolean keys are read with
            // getBoolean.
            if (p[1].matches("true|false")) e.putBoolean(p[0], Boolean.parseBoolean(p[1]));
            else e.putString(p[0], p[1]);
        }
        // commit writes before returning, so the plan called next reads the new values.
        e.commit();
    }

    /**
     * Puts in a fresh banner, runs the SDK init callback and idles. The result tells whether that
     * call loaded a banner.
     */
    private boolean phase() {
        AdManager.moPubBanner = new MoPubView(m);
        new SdkInitListener(m).onInitializationFinished();
        idle();
        return AdManager.moPubBanner.isLoaded();
    }

    private int listen(String prefs) {
        // The prefs are set between create and start, so the ads listener of this screen reads
        // them. Returns the native card's visibility.
        ActivityController<FirstActivity> c = Robolectric.buildActivity(FirstActivity.class).create();
        set(prefs);
        c.start().postCreate(null).resume();
        idle();
        return c.get().findViewById(R.id.native_ad_cardview).getVisibility();
    }

    private void isReady() {
        set("is_inter%=x");
        m.loadInterstitialAds();
        idle();
    }

    private static void noIs() {
        InterstitialSdk.setInterstitialListener(null);
        InterstitialSdk.showInterstitial();
        idle();
    }

    private Activity save() {
        s = Robolectric.buildActivity(ActivitySave.class).setup().get();
        idle();
        return s;
    }

    private BaseActivity thank() {
        t = Robolectric.buildActivity(ThankyouActivity.class).setup().get();
        idle();
        return t;
    }

    private Intent started() {
        return shadowOf(m).getNextStartedActivity();
    }

    /**
     * The dialog's content view holds one container. Tests reach its children by index.
     */
    private static ViewGroup box(Dialog d) {
        return (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(ViewGroup g) {
        View v = g.getChildAt(0);
        // Follows the first child down each level until it reaches a TextView.
        return v instanceof TextView ? ((TextView) v).getText().toString() : text((ViewGroup) v);
    }

    private static void idle() {
        // Runs every task due on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
