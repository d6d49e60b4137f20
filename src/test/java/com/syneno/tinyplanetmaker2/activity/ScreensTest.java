/*
 * Robolectric tests that drive the app's screens around the editor and check which activity each
 * step starts, and whether an interstitial ad is used up on the way. Before each test, reset()
 * clears AdManager's static ads and flags, so each test starts with nothing loaded. The helpers
 * run in a fixed order. prefs() writes the ad preferences. splash() or start() builds a screen and
 * moves the main looper's fake clock. viaAd() runs the delayed loading-dialog step and then the
 * ad's close. next() and opened() take started intents off the shadow application's queue.
 */
package com.syneno.tinyplanetmaker2.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.listeners.AdManager;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.OneSignal;
import com.tinyplanetmaker.planetical.R;
import installcheck.InstallCheckServer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import sdk.core.InterstitialSdk;

/** The screens around the editor: splash, first, second (install check), home's back, thank-you, guide. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The shadow of this Application records every activity start, and next() reads that record.
     */
    Application app = RuntimeEnvironment.getApplication();
    /**
     * Screens post their steps to the main looper, and the tests run those steps by moving this
     * looper's fake clock.
     */
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    /**
     * Only the install-check tests set this field; stop() closes the server so port 8088 is free
     * again for later tests.
     */
    InstallCheckServer server;

    // SecondActivity that holds the install check it asks for until the test runs it, so the
    // check's thread can't end before onCreate has read validInstall.
    public static class Spy extends SecondActivity {
        /**
         * Stays null unless onCreate asks for the install check, so a null here shows that the
         * gate skipped the check.
         */
        Runnable check;

        @Override
        public void checkProduct(String name, String version) {
            // Keeps the arguments so refused() can later run the real check with the same product
            // name and version.
            check = () -> super.checkProduct(name, version);
        }
    }

    // AdManager's static ads and flags outlive a test.
    @Before
    public void reset() throws Exception {
        // getFields returns only public fields, including inherited ones, so the declaring-class
        // test keeps AdManager's own. Each static boolean is set to false and every other one to
        // null, which drops the loaded ads and Loaded flags left by an earlier test.
        for (Field f : AdManager.class.getFields())
            if (f.getDeclaringClass() == AdManager.class && Modifier.isStatic(f.getModifiers()))
                f.set(null, f.getType() == boolean.class ? false : null);
        // The reset loop sets this flag to false, so it is turned back on here; tests that turn it
        // off rely on it being on by default.
        AdManager.checkProductEnabled = true;
        // InterstitialSdk also keeps its listener statically, so it is cleared to make sure only
        // listeners set during this test are seen.
        InterstitialSdk.setInterstitialListener(null);
    }

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Test
    public void appStartsPushSdkWithItsId() {
        // Robolectric has run the Application's onCreate before the test, so OneSignal must
        // already hold the Application itself and the configured id.
        assertSame(app, OneSignal.appContext);
        assertEquals("YOUR_APP_ID", OneSignal.appId);
    }

    // An AdMob ad loaded without a listener, and MoPub's, stay unshown.
    @Test
    public void splashWithoutAdWhenNoPlanPlanDNoAccessOrOffline() {
        AdManager.admobInterstitial = new InterstitialAd(app);
        AdManager.admobInterstitial.loadAd(null);
        AdManager.googleInterLoaded = true;
        // Four cases, each of which must reach FirstActivity with no ad: ad1 and ad3 set to "0",
        // ad4 set to "1", access not allowed, and no active network.
        noAdSplash("ad1", "0", "ad3", "0");
        noAdSplash("ad4", "1");
        noAdSplash("allow_access", false);
        // With a null active network the connectivity manager reports the app as offline. This
        // lasts for the rest of the test, so the offline case has to come last.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        noAdSplash();
    }

    @Test
    public void splashWithMediationNavigatesThroughIt() {
        Activity s = splash("mediation_status", true);
        assertFalse(InterstitialSdk.isInterstitialReady());
        // After the splash's 4 s step nothing has started yet, because navigation waits for the
        // tasks the mediation path posted.
        assertNull(next());
        // Running the tasks that are now due lets the splash open FirstActivity and finish.
        looper.idle();
        opened(FirstActivity.class);
        assertTrue(s.isFinishing());
    }

    @Test
    public void splashShowsThePlansInterstitialWithItsListener() {
        // Setting only ad1 to "0" (ad3 keeps its default) selects the MoPub ad, so that ad's
        // readiness is the value being checked.
        splashAd(() -> AdManager.moPubInterstitial.isReady(), "ad1", "0");
        AdManager.mediationInterLoaded = true; // so the only listener IronSource gets is the splash's
        // Adding is_inter1 switches the splash to InterstitialSdk, whose ready state is polled
        // instead.
        splashAd(InterstitialSdk::isInterstitialReady, "ad1", "0", "is_inter1", "id");
        // made without a listener: only the splash's can load the next one
        AdManager.facebookInterstitial = new com.facebook.ads.InterstitialAd(app, "id");
        // With g_inter1 set to "na", the Facebook ad is the one the splash shows and reloads.
        splashAd(() -> AdManager.facebookInterstitial.isAdLoaded(), "g_inter1", "na");
        // With no overrides, the default preferences select AdMob. A fresh, unloaded ad shows
        // whether the splash's listener loaded it again.
        AdManager.admobInterstitial = new InterstitialAd(app);
        splashAd(() -> AdManager.admobInterstitial.isLoaded());
    }

    @Test
    public void firstStartShowsInterstitialThenSecond() {
        FirstActivity f = start(FirstActivity.class);
        // Child 0 of the layout root is the start button. It must use up the loaded AdMob ad
        // before SecondActivity opens.
        viaAd(f, () -> click(f, 0), AdManager.admobInterstitial);
        opened(SecondActivity.class);
    }

    @Test
    public void firstRateSharePrivacyAndBack() {
        FirstActivity f = start(FirstActivity.class);
        click(f, 1);
        // Child 1 (rate) opens the store app through a market URI for this package.
        Intent i = next();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), i.getDataString());
        click(f, 2);
        i = next();
        // Child 2 (share) sends a chooser. The real intent is inside EXTRA_INTENT, and its text is
        // the share string, a newline, then the store page link.
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        assertEquals(app.getString(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id="
                + app.getPackageName(), ((Intent) i.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        click(f, 3);
        assertEquals(app.getString(R.string.privacypolicy_link), next().getDataString());
        // Back closes the screen without showing its dialog or the ad: the AdMob ad is still
        // loaded and no activity starts.
        f.onBackPressed();
        looper.idle();
        assertTrue(f.isFinishing());
        assertNull(f.dialog);
        assertTrue(AdManager.admobInterstitial.isLoaded());
        assertNull(next());
    }

    @Test
    public void rateOpensWebPageWhenNoStoreAppAnswers() {
        FirstActivity f = start(FirstActivity.class);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. The market intent therefore fails, and the screen must fall
        // back to the web page.
        shadowOf(app).checkActivities(true);
        click(f, 1);
        assertEquals(web.getData(), next().getData());
    }

    @Test
    public void secondChecksInstallThenBackGoesBack() throws Exception {
        server = InstallCheckServer.start(8088);
        // Access allowed and install valid, so onCreate asks for the check; Spy holds it until
        // refused() runs it.
        Spy s = second(true, true);
        refused(s);
        // The refusal starts no activity by itself; only back leaves this screen.
        assertNull(next());
        s.onBackPressed();
        assertTrue(s.isFinishing());
    }

    @Test
    public void installCheckRefusalEndsAnInstallMarkedValid() throws Exception {
        server = InstallCheckServer.start(8088);
        Spy s = second(false, true);
        // Access not allowed, but an install already marked valid does not send the screen to the
        // warning; the check is still asked for.
        assertFalse(s.isFinishing());
        refused(s);
    }

    @Test
    public void installCheckGate() {
        // With no access and no valid install, the screen opens WarningActivity and finishes
        // without asking for the check.
        Spy s = second(false, false);
        assertNull(s.check);
        opened(WarningActivity.class);
        assertTrue(s.isFinishing());
        AdManager.checkProductEnabled = false;
        // Turning the flag off, or having no network, also skips the check, even with access
        // allowed and a valid install.
        assertNull(second(true, true).check);
        AdManager.checkProductEnabled = true;
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(second(true, true).check);
        assertNull(next());
    }

    @Test
    public void getStartedShowsSecondaryInterstitialThenHome() {
        // Turned off so SecondActivity's onCreate asks for no install check and makes no network
        // call.
        AdManager.checkProductEnabled = false;
        prefs();
        SecondActivity s = start(SecondActivity.class);
        // Child 0 (get started) uses the second AdMob ad, not the first, before MainActivity
        // opens.
        viaAd(s, () -> click(s, 0), AdManager.admobInterstitial2);
        opened(MainActivity.class);
    }

    @Test
    public void homeBackThenThankYou() {
        prefs();
        MainActivity home = start(MainActivity.class);
        viaAd(home, home::onBackPressed, AdManager.admobInterstitial);
        opened(ThankyouActivity.class);
        // Robolectric only records the start, so the thank-you screen is built here by hand.
        ThankyouActivity t = start(ThankyouActivity.class);
        // Back is ignored on this screen: it does not finish and starts nothing.
        t.onBackPressed();
        assertFalse(t.isFinishing());
        assertNull(next());
        // Yes sends the device to the home screen and closes the app's screen.
        t.yesButton.performClick();
        Intent i = next();
        assertEquals(Intent.ACTION_MAIN, i.getAction());
        assertTrue(i.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(t.isFinishing());
        ThankyouActivity t2 = start(ThankyouActivity.class);
        // No goes through the second AdMob ad and back to FirstActivity.
        viaAd(t2, t2.noButton::performClick, AdManager.admobInterstitial2);
        opened(FirstActivity.class);
    }

    @Test
    public void guideBackIconAndKeyGoThroughBackAd() {
        prefs();
        GuideActivity g = start(GuideActivity.class);
        // The toolbar back icon and the system back key must both use up the back interstitial
        // before the screen finishes.
        viaAd(g, g.backButton::performClick, AdManager.admobInterstitial);
        GuideActivity k = start(GuideActivity.class);
        viaAd(k, k::onBackPressed, AdManager.admobInterstitial);
    }

    @Test
    public void screenCardsShowLoadedNativeAd() {
        prefs();
        GuideActivity g = start(GuideActivity.class);
        assertEquals(View.VISIBLE, g.findViewById(R.id.native_ad_cardview).getVisibility());
        // The container's first child is a TextView whose text carries the ad unit id the screen
        // loaded its native ad with.
        assertEquals("Ad: ca-app-pub-3940256099942544/2247696110", ((TextView) ((ViewGroup)
                g.findViewById(R.id.native_ad_container)).getChildAt(0)).getText().toString());
    }

    private void noAdSplash(Object... kv) {
        Activity s = splash(kv);
        opened(FirstActivity.class);
        assertTrue(s.isFinishing());
        // Both ads are still loaded, which shows that the splash used up neither of them.
        assertTrue(AdManager.admobInterstitial.isLoaded());
        assertTrue(AdManager.moPubInterstitial.isReady());
    }

    // First opens at the 4 s step, the ad is shown then, and its listener loads the next one on close.
    private void splashAd(BooleanSupplier loaded, Object... kv) {
        splash(kv);
        opened(FirstActivity.class);
        // The ad was used up when it was shown, so it is not loaded until its close runs.
        assertFalse(loaded.getAsBoolean());
        looper.idle();
        // Running the close lets the listener set by the splash load the next ad.
        assertTrue(loaded.getAsBoolean());
    }

    private Activity splash(Object... kv) {
        prefs(kv);
        // The time is read before setup because the 4 s step is posted from onCreate, and the
        // delay counts from then.
        long created = SystemClock.uptimeMillis();
        Activity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the clock to 1 ms before the step. For example, if created is 100 ms and setup has
        // moved the clock to 150 ms, it idles 3949 ms and stops at 4099 ms.
        looper.idleFor(Duration.ofMillis(created + 3999 - SystemClock.uptimeMillis()));
        assertNull(next());
        // Runs the next scheduled task, which is the 4 s step, and moves the clock to its due
        // time.
        looper.runOneTask();
        return s;
    }

    // The loading dialog's end shows the ad; the screen's step waits for the ad to close.
    private void viaAd(Activity a, Runnable action, InterstitialAd ad) {
        // The action must find the ad loaded, or the screen would move on without showing it.
        assertTrue(ad.isLoaded());
        action.run();
        // The loading dialog ends 1.5 s after the action. Idling 1499 ms leaves that task pending,
        // and runOneTask runs only it.
        looper.idleFor(Duration.ofMillis(1499));
        looper.runOneTask();
        assertFalse(ad.isLoaded());
        // peek leaves the queue as it is, so the caller's opened() still finds the screen the
        // close starts.
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(a.isFinishing());
        // Running the ad's close lets the screen take its step and finish.
        looper.idle();
        assertTrue(a.isFinishing());
    }

    private Spy second(boolean allowed, boolean valid) {
        prefs("allow_access", allowed);
        // Both values must be set before onCreate, which reads them to decide whether to ask for
        // the check.
        AdManager.validInstall = valid;
        return start(Spy.class);
    }

    private void refused(Spy s) throws InterruptedException {
        // The captured check does its work on its own thread, so its result is polled for.
        s.check.run();
        // Waits at most 100 × 100 ms, about 10 s, for the server's refusal to clear validInstall.
        for (int i = 0; i < 100 && AdManager.validInstall; i++) Thread.sleep(100);
        assertFalse(AdManager.validInstall);
        assertEquals(1, server.requests());
        // The product name's space is sent percent-encoded as %20.
        assertEquals("product=Tiny%20Planet&version=1.0", server.lastQuery());
    }

    // FirstActivity's onCreate writes the app's default ad preferences; kv overrides them.
    private void prefs(Object... kv) {
        // Only create is run, which is enough to write the defaults without resuming a screen.
        Robolectric.buildActivity(FirstActivity.class).create();
        SharedPreferences.Editor e = app.getSharedPreferences("defaultsIdsPrefrence", 0).edit();
        // kv is read as key and value pairs. For example, ("ad1", "0", "allow_access", false)
        // stores the string "0" and the boolean false. Any other value type is cast to String.
        for (int i = 0; i < kv.length; i += 2)
            if (kv[i + 1] instanceof Boolean) e.putBoolean((String) kv[i], (Boolean) kv[i + 1]);
            else e.putString((String) kv[i], (String) kv[i + 1]);
        // commit writes the values before it returns, so the next activity built reads the
        // overrides.
        e.commit();
    }

    private <T extends Activity> T start(Class<T> c) {
        // setup runs the lifecycle up to resume. idle then runs only the tasks already due, and
        // tasks posted with a delay wait for idleFor.
        T a = Robolectric.buildActivity(c).setup().get();
        looper.idle();
        return a;
    }

    private void click(Activity a, int button) {
        ((ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(button).performClick();
    }

    private Intent next() {
        // Removes the intent from the queue, so each start is seen once; null means nothing has
        // started since the last read.
        return shadowOf(app).getNextStartedActivity();
    }

    private void opened(Class<?> c) {
        // Fails with a NullPointerException if no activity has started.
        assertEquals(c.getName(), next().getComponent().getClassName());
    }
}
