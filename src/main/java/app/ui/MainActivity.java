/*
 * Entry screen built on AdManager. onCreate marks the window secure and writes a fixed set of ad
 * and feature settings to the private preferences file defaultsIdsPrefrence. Three handlers that
 * take a View open the store page, open the privacy policy link, or show a text share chooser.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import ads.listeners.AdManager;
import com.tinyplanetmaker.planetical.R;

public class MainActivity extends AdManager {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the writes below, so anything it reads from these preferences
        // sees the previous launch's values, or none on a first launch.
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Every onCreate overwrites all of these keys with the values
        // below, replacing whatever was stored before.
        SharedPreferences preferences = getSharedPreferences("defaultsIdsPrefrence", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // A color int from resources, stored under tint_Mode with putInt.
        int tintMode = getResources().getColor(R.color.transparent);
        // Numeric-looking flags such as ad1 to ad5 and sa_ad_count are stored as strings. Readers
        // must call getString and parse the value; calling getInt on them would throw
        // ClassCastException.
        editor.putString("app_key", "YOUR_APP_KEY");
        editor.putString("ad1", "1");
        editor.putString("ad2", "1");
        editor.putString("ad3", "1");
        editor.putString("ad4", "0");
        editor.putString("ad5", "0");
        editor.putString("g_app_id", "ca-app-pub-3940256099942544~3347511713");
        editor.putString("g_banner", "ca-app-pub-3940256099942544/6300978111");
        editor.putString("g_inter1", "ca-app-pub-3940256099942544/1033173712");
        editor.putString("g_inter2", "ca-app-pub-3940256099942544/1033173712");
        editor.putString("g_native1", "ca-app-pub-3940256099942544/2247696110");
        editor.putString("g_native2", "ca-app-pub-3940256099942544/2247696110");
        editor.putString("g_rewarded", "ca-app-pub-3940256099942544/5224354917");
        editor.putString("fb_banner", "YOUR_PLACEMENT_ID");
        editor.putString("fb_inter1", "YOUR_PLACEMENT_ID");
        editor.putString("fb_inter2", "YOUR_PLACEMENT_ID");
        editor.putString("fb_native1", "YOUR_PLACEMENT_ID");
        editor.putString("fb_native2", "YOUR_PLACEMENT_ID");
        editor.putString("fb_native_banner", "YOUR_PLACEMENT_ID");
        editor.putString("fb_rewarded", "YOUR_PLACEMENT_ID");
        editor.putString("an_ad_id", "000000");
        editor.putString("mp_banner", "b195f8dd8ded45fe847ad89ed1d016da");
        editor.putString("mp_inter1", "24534e1901884e398f1253216226017e");
        editor.putString("mp_inter2", "24534e1901884e398f1253216226017e");
        editor.putString("mp_native1", "YOUR_PLACEMENT_ID");
        editor.putString("mp_native2", "YOUR_PLACEMENT_ID");
        editor.putString("mp_rewarded", "920b6145fb1546cf8b5cf2ac34638bb7");
        editor.putString("is_app_id", "na");
        editor.putString("is_banner", "na");
        editor.putString("is_inter1", "na");
        editor.putString("is_inter2", "na");
        editor.putString("is_rewarded", "na");
        editor.putString("sa_app_id", "YOUR_APP_ID");
        editor.putString("sa_ad_count", "2");
        // These keys are stored as booleans, so they must be read with getBoolean.
        editor.putBoolean("disable_sa_splash", true);
        editor.putBoolean("show_notification", false);
        editor.putBoolean("show_loading", true);
        editor.putBoolean("u_test_mode", true);
        editor.putBoolean("allow_access", true);
        editor.putBoolean("mediation_status", false);
        editor.putString("extraPara1", "1");
        editor.putString("extraPara2", "1");
        editor.putString("extraPara3", "1");
        editor.putString("extraPara4", "1");
        editor.putInt("tint_Mode", tintMode);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // reads in this process see the new values right away.
        editor.apply();
    }

    public void onRateClick(View view) {

        Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // The store opens as a new document task, and NO_HISTORY drops it from the back stack once
        // the user leaves it.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.tinyplanetmaker.planetical")));
        }
    }

    public void onPolicyClick(View view){
        // Unlike onRateClick, nothing here catches the case where no app can open the link.
        Uri uri = Uri.parse(getString(R.string.privacypolicy_link));
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public void onShareClick(View view) {

        try {
            String shareBody = getResources().getString(R.string.share_text);
            Intent i = new Intent();
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setAction(Intent.ACTION_SEND);
            // The shared text is the share_text string, then a newline, then the store link.
            i.putExtra(Intent.EXTRA_TEXT, shareBody +
                    "\nhttps://play.google.com/store/apps/details?id=com.tinyplanetmaker.planetical");
            i.setType("text/plain");
            startActivity(Intent.createChooser(i, "Share this via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
