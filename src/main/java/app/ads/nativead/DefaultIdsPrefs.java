/*
 * Opens a private SharedPreferences file and keeps one editor on it. getAppKey reads the app_key
 * entry and returns an empty string when none is stored.
 */
package app.ads.nativead;

import android.content.Context;
import android.content.SharedPreferences;

public class DefaultIdsPrefs {

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public DefaultIdsPrefs(Context context) {
        this.prefs = context.getSharedPreferences("defaultsIdsPrefrence", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }

    public String getAppKey() {
        return this.prefs.getString("app_key", "");
    }
}
