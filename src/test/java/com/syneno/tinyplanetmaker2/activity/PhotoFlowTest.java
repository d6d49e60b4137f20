/*
 * Runs the photo path through real screens: pick from gallery, downscale, crop, edit in the filter
 * view, save, then the save screen. The GLES20 shadow answers one limit query with max and records
 * uniform names and values. The GPUImageView shadow counts render requests and keeps the save
 * arguments instead of drawing. Static fields carry that state between shadow and test, so setUp
 * resets them before each test.
 */
package com.syneno.tinyplanetmaker2.activity;

import static android.app.Activity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.ConfigurationInfo;
import android.graphics.*;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Looper;
import android.view.View;
import ads.listeners.AdManager;
import app.filter.TinyPlanetFilter;
import com.edmodo.cropper.CropImageView;
import com.syneno.tinyplanetmaker2.MyApplication;
import com.tinyplanetmaker.planetical.R;
import java.io.*;
import java.lang.reflect.*;
import java.time.Duration;
import java.util.*;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The photo jobs: pick, crop, edit, save, save screen. A fake GPU reports its texture limit and
 * keeps the uniforms; GPUImageView's render requests and save are captured (its GL thread never draws). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PhotoFlowTest.Gpu.class, PhotoFlowTest.Gpv.class},
        instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
public class PhotoFlowTest {
    // max is the value the fake GPU reports for its limit. renders counts requestRender calls.
    static int max, renders;
    // Uniform names in lookup order. A name's location is its index plus one, so 0 is never handed
    // out.
    static List<String> names = new ArrayList<>();
    // The last value set for each uniform name.
    static Map<String, Float> u = new HashMap<>();
    // Directory, name, width, height and listener from the last saveToPictures call, or null if
    // none.
    static Object[] saved;

    @Implements(GLES20.class)
    public static class Gpu {
        /**
         * Writes max only for the one parameter it handles. Other queries leave the array
         * untouched.
         */
        @Implementation protected static void glGetIntegerv(int p, int[] v, int o) { if (p == 3379) v[o] = max; }
        @Implementation protected static int glGetUniformLocation(int p, String n) { names.add(n); return names.size(); }
        /**
         * Maps the location back to the name recorded when it was looked up.
         */
        @Implementation protected static void glUniform1f(int l, float v) { if (l > 0) u.put(names.get(l - 1), v); }
    }

    @Implements(GPUImageView.class)
    public static class Gpv extends ShadowViewGroup {
        @Implementation protected void requestRender() { renders++; }
        @Implementation protected void saveToPictures(String d, String n, int w, int h, GPUImageView.OnPictureSavedListener l) {
            saved = new Object[]{d, n, w, h, l};
        }
    }

    MyApplication app;

    @Before
    public void setUp() {
        app = (MyApplication) RuntimeEnvironment.getApplication();
        ConfigurationInfo info = new ConfigurationInfo();
        // Reports OpenGL ES 2.0 support, so screens that check it go on.
        info.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
        max = 4096; renders = 0; saved = null; u.clear(); names.clear();
        // No interstitial and ads not ready, so the flows below do not wait on an ad unless a test
        // sets one up.
        AdManager.admobInterstitial = null;
        AdManager.adsReady = false;
    }

    @Test
    public void pickCropAndEdit() {
        max = 1024;
        MainActivity home = start(MainActivity.class, null);
        tap(home, R.id.button_gallery);
        // Two taps give one pick request, as the assert below shows.
        tap(home, R.id.button_gallery);
        IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(1, pick.requestCode);
        assertNull(shadowOf(home).getNextStartedActivityForResult());

        // 1600x1000 with a limit of 1024 is halved, logged as "scale 2", giving 800x500.
        shadowOf(home).receiveResult(pick.intent, RESULT_OK, new Intent().setData(photo(1600, 1000)));
        assertEquals("scale 2", lastLog());
        assertEquals(800, app.bitmap.getWidth());
        assertEquals(500, app.bitmap.getHeight());
        IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(3, crop.requestCode);

        ActivityCrop c = start(ActivityCrop.class, crop.intent);
        CropImageView v = c.findViewById(R.id.CropImageView);
        RectF box = v.getActualCropRect();
        // The crop box starts square, within one pixel.
        assertEquals(box.width(), box.height(), 1);
        assertEquals(2, field(field(v, "mCropOverlayView"), "mGuidelines"));
        tap(c, R.id.crop_done_button);
        assertEquals(app.bitmap.getWidth(), app.bitmap.getHeight());
        // The square crop keeps a side of at least 400 pixels.
        assertTrue(app.bitmap.getWidth() >= 400);
        assertEquals(RESULT_OK, shadowOf(c).getResultCode());
        assertTrue(c.isFinishing());

        shadowOf(home).clearNextStartedActivities();
        // A crop result opens the editor.
        shadowOf(home).receiveResult(crop.intent, RESULT_OK, new Intent());
        assertEquals(ActivityGallery.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void guideShowsInterstitialThenGuide() {
        app.getSharedPreferences("defaultsIdsPrefrence", 0).edit().putBoolean("allow_access", true)
                .putString("ad1", "1").putString("g_inter1", "unit").commit();
        MainActivity home = start(MainActivity.class, null);
        assertTrue(AdManager.admobInterstitial.isLoaded());
        tap(home, R.id.Guide);
        // The tap shows the ad, which leaves it unloaded. The guide waits for the ad to close.
        assertFalse(AdManager.admobInterstitial.isLoaded());
        assertNull(shadowOf(home).getNextStartedActivity());
        idle(0);
        assertEquals(GuideActivity.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void downscaleLoopAndHomeResults() {
        MainActivity home = start(MainActivity.class, null);
        // Each row holds the limit, width and height, and the logged scale. For example, at a
        // limit of 256 a 256x256 photo keeps scale 1 while 256x257 gets scale 2.
        int[][] cases = {{256, 256, 10, 1}, {256, 257, 10, 2}, {256, 10, 600, 4}, {16384, 4100, 2, 2}, {16384, 2, 4100, 2}};
        for (int[] k : cases) {
            max = k[0];
            home.onActivityResult(1, RESULT_OK, new Intent().setData(photo(k[1], k[2])));
            assertEquals(Arrays.toString(k), "scale " + k[3], lastLog());
            assertEquals(ActivityCrop.class.getName(), next(home).getComponent().getClassName());
        }
        Uri missing = Uri.fromFile(new File(app.getCacheDir(), "gone.png"));
        tap(home, R.id.button_gallery);
        next(home);
        // A cancelled pick, a result without data, an unreadable uri and a cancelled crop each
        // start nothing.
        home.onActivityResult(1, RESULT_CANCELED, null);
        home.onActivityResult(1, RESULT_OK, null);
        home.onActivityResult(1, RESULT_OK, new Intent().setData(missing));
        home.onActivityResult(3, RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
        // The gallery button still starts a pick after those results.
        tap(home, R.id.button_gallery);
        assertEquals(Intent.ACTION_PICK, next(home).getAction());
        // Request code 2 with OK goes straight to the editor.
        home.onActivityResult(2, RESULT_OK, null);
        assertEquals(ActivityGallery.class.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void cropRotatesAndGoesBack() {
        // A 60x40 bitmap for the cropper to show.
        app.bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        ActivityCrop c = start(ActivityCrop.class, null);
        CropImageView v = c.findViewById(R.id.CropImageView);
        tap(c, R.id.crop_rotate_button);
        // Each rotate tap adds 90 degrees.
        assertEquals(90, field(v, "mDegreesRotated"));
        tap(c, R.id.crop_rotate_button);
        assertEquals(180, field(v, "mDegreesRotated"));
        tap(c, R.id.crop_back_button);
        assertEquals(RESULT_CANCELED, shadowOf(c).getResultCode());
        assertTrue(c.isFinishing());
        systemBackViaAd(start(ActivityCrop.class, null));
    }

    @Test
    public void editorDrivesFilter() throws Exception {
        ActivityGallery g = editor();
        TinyPlanetFilter f = g.mFilter;
        assertSame(f, g.mGPUImageView.getFilter());
        // The editor takes the shared bitmap and clears it on the application.
        assertNull(app.bitmap);
        assertEquals(300, ((Bitmap) field(g.mGPUImageView.getGPUImage(), "currentBitmap")).getWidth());
        // Runs the filter's queued draw tasks so the uniforms hold the field values.
        draw(f);
        assertEquals(300f, f.width, 0);
        assertEquals(200f, f.height, 0);
        for (String n : new String[]{"width", "height", "zoom", "blur", "horizont"}) {
            assertEquals(n, ((Number) field(f, n)).floatValue(), u.get(n), 0);
        }
        // The zoom the editor starts with.
        assertEquals(2.5f, f.zoom, 0);
        // Each control maps to one filter value and one uniform. Zoom 60 gives 3, 0 gives 0.1,
        // rotate 25 gives 90, blur 33 gives 1, skyline 0 gives -0.5, and the check boxes give 1 or
        // 0.
        change(g, () -> g.zoomBar.setProgress(60), "zoom", 3f);
        change(g, () -> g.zoomBar.setProgress(0), "zoom", 0.1f);
        change(g, () -> g.rotateBar.setProgress(25), "rotate", 90f);
        change(g, () -> g.blurBar.setProgress(33), "blur", 1f);
        change(g, () -> g.skylineBar.setProgress(0), "horizont", -0.5f);
        change(g, () -> g.fromTop.setChecked(true), "fromTop", 1f);
        change(g, () -> g.mLinear.setChecked(true), "linear", 1f);
        change(g, () -> g.mLinear.setChecked(false), "linear", 0f);
    }

    @Test
    public void savesWithPermissionThenSaveScreen() throws Exception {
        ActivityGallery g = editor();
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(g, R.id.buttonDone);
        // The saving view shows at once. The save itself follows after a short idle.
        assertEquals(View.VISIBLE, g.findViewById(R.id.savingView).getVisibility());
        idle(60);
        // Saved in "tinyplanet" at 2048 by 2048, under a name ending in ".jpg".
        assertEquals(Arrays.asList("tinyplanet", 2048, 2048), Arrays.asList(saved[0], saved[2], saved[3]));
        String first = (String) saved[1];
        assertTrue(first.endsWith(".jpg"));
        Uri uri = Uri.parse("content://media/1");
        ((GPUImageView.OnPictureSavedListener) saved[4]).onPictureSaved(uri);
        assertSame(uri, app.imageUri);
        IntentForResult s = shadowOf(g).getNextStartedActivityForResult();
        assertEquals(ActivitySave.class.getName(), s.intent.getComponent().getClassName());
        // A cancelled save screen leaves the editor open.
        shadowOf(g).receiveResult(s.intent, RESULT_CANCELED, null);
        assertFalse(g.isFinishing());
        // Lets a few milliseconds pass, so the second save's name differs from the first.
        Thread.sleep(5);
        tap(g, R.id.buttonDone);
        idle(60);
        assertNotEquals(first, saved[1]);
        // An OK result closes the editor.
        shadowOf(g).receiveResult(s.intent, RESULT_OK, null);
        assertTrue(g.isFinishing());
    }

    @Test
    public void deniedPressesAndPermissionResult() {
        ActivityGallery g = editor();
        String[] perm = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Without the permission each of four taps requests it with code 2, and no dialog shows
        // before the fourth.
        for (int i = 1; i <= 4; i++) {
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            tap(g, R.id.buttonDone);
            assertEquals(2, shadowOf(g).getLastRequestedPermission().requestCode);
            assertArrayEquals(perm, shadowOf(g).getLastRequestedPermission().requestedPermissions);
        }
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals(app.getString(R.string.no_write_perm_title), shadowOf(d).getTitle().toString());
        assertEquals(app.getString(R.string.no_write_perm_message), shadowOf(d).getMessage().toString());
        assertEquals(app.getString(R.string.ok), d.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // A fifth tap shows a new dialog.
        tap(g, R.id.buttonDone);
        assertNotSame(d, ShadowAlertDialog.getLatestAlertDialog());
        // An empty result and a denied result start no save and hide the saving view.
        g.onRequestPermissionsResult(2, perm, new int[0]);
        g.onRequestPermissionsResult(2, perm, new int[]{-1});
        idle(60);
        assertNull(saved);
        assertEquals(View.GONE, g.findViewById(R.id.savingView).getVisibility());
        // A granted result starts the save.
        g.onRequestPermissionsResult(2, perm, new int[]{0});
        assertEquals(View.VISIBLE, g.findViewById(R.id.savingView).getVisibility());
        idle(60);
        assertEquals("tinyplanet", saved[0]);
    }

    @Test
    public void saveScreen() {
        Uri uri = Uri.parse("content://media/7");
        app.imageUri = uri;
        ActivitySave s = start(ActivitySave.class, null);
        tap(s, R.id.Save_Button);
        // Save broadcasts a media scan for the stored uri, shows a toast and returns OK.
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(uri, scan.getData());
        assertEquals("Successfully Saved!", ShadowToast.getTextOfLatestToast());
        assertEquals(RESULT_OK, shadowOf(s).getResultCode());
        assertTrue(s.isFinishing());
        s = start(ActivitySave.class, null);
        tap(s, R.id.buttonBack);
        assertEquals(RESULT_CANCELED, shadowOf(s).getResultCode());
        assertTrue(s.isFinishing());
        systemBackViaAd(start(ActivitySave.class, null));
    }

    // System back shows the loading dialog first. After 1400 ms the screen is still open, and by
    // 1600 ms the 1500 ms delay has passed, the dialog has closed and the screen is finishing.
    private void systemBackViaAd(Activity a) {
        a.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(1400);
        assertFalse(a.isFinishing());
        idle(200);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(a.isFinishing());
    }

    // Runs one UI change, draws, and checks the filter field against want, reading a Boolean as 1
    // or 0, and the uniform within 1e-5. Exactly one render must have been requested.
    private void change(ActivityGallery g, Runnable r, String n, float want) throws Exception {
        int before = renders;
        r.run();
        draw(g.mFilter);
        Object v = field(g.mFilter, n);
        assertEquals(n, want, v instanceof Boolean ? ((Boolean) v ? 1f : 0f) : (Float) v, 1e-5f);
        assertEquals(n, want, u.get(n), 1e-5f);
        assertEquals(before + 1, renders);
    }

    private static void draw(GPUImageFilter f) throws Exception {
        // The method is not public, so it is reached through reflection.
        Method m = GPUImageFilter.class.getDeclaredMethod("runPendingOnDrawTasks");
        m.setAccessible(true);
        m.invoke(f);
    }

    // Looks up a field on the object's own class only, not its superclasses, and turns a lookup
    // failure into a test failure.
    private static Object field(Object o, String n) {
        try {
            Field f = o.getClass().getDeclaredField(n);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private ActivityGallery editor() {
        // A 300x200 bitmap, which the editor takes from the application.
        app.bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        return start(ActivityGallery.class, null);
    }

    // Encodes a PNG of the given size and serves it at a content uri unique to that size. Each
    // open gets a fresh stream.
    private Uri photo(int w, int h) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        Uri uri = Uri.parse("content://photos/" + w + "x" + h);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(out.toByteArray()));
        return uri;
    }

    // The last message logged under "PhotoLog". It throws if nothing was logged.
    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PhotoLog");
        return logs.get(logs.size() - 1).msg;
    }

    private static <T extends Activity> T start(Class<T> c, Intent i) {
        T a = Robolectric.buildActivity(c, i).setup().get();
        idle(0);
        return a;
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static void idle(long ms) {
        // Advances the clock by ms and runs every task due. With 0 it runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
