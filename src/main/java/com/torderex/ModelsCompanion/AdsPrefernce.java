/*
 * Reads the ad switches and unit ids from the prefs map it inherits from DefaultIdsPrefs. Plan
 * flags compare a stored string with "1", the other switches are booleans that default to false,
 * and each show* check passes one key to isSet.
 */
package com.torderex.ModelsCompanion;

import android.content.Context;

import app.ads.nativead.DefaultIdsPrefs;

/**
 * Reads the ad settings that app.ui.MainActivity stores in "defaultsIdsPrefrence". Plans A to D
 * are on when ad1 to ad4 hold "1"; a unit is shown when its id is set and not "na".
 */
public class AdsPrefernce extends DefaultIdsPrefs {

    /**
     * The context goes to DefaultIdsPrefs, which supplies the prefs field that every getter here
     * reads.
     */
    public AdsPrefernce(Context context) {
        super(context);
    }

    /**
     * A missing key yields "na", so an id that was never stored counts as unset in isSet.
     */
    public String getId(String key) {
        return prefs.getString(key, "na");
    }

    /**
     * "" gives false, "na" gives false, and any other id, such as "x", gives true.
     */
    public boolean isSet(String key) {
        String id = getId(key);
        return !id.isEmpty() && !id.equals("na");
    }

    /**
     * A missing key reads as "0", so the plan stays off until the string "1" is stored.
     */
    public boolean planA() {
        return "1".equals(prefs.getString("ad1", "0"));
    }

    public boolean planB() {
        return "1".equals(prefs.getString("ad2", "0"));
    }

    public boolean planC() {
        return "1".equals(prefs.getString("ad3", "0"));
    }

    public boolean planD() {
        return "1".equals(prefs.getString("ad4", "0"));
    }

    public boolean isMediationActive() {
        return prefs.getBoolean("mediation_status", false);
    }

    public boolean showLoading() {
        return prefs.getBoolean("show_loading", false);
    }

    public boolean allowAccess() {
        return prefs.getBoolean("allow_access", false);
    }

    public boolean showgInter1() {
        return isSet("g_inter1");
    }

    public boolean showgInter2() {
        return isSet("g_inter2");
    }

    public boolean showfbInter1() {
        return isSet("fb_inter1");
    }

    public boolean showfbInter2() {
        return isSet("fb_inter2");
    }

    public boolean showisInter1() {
        return isSet("is_inter1");
    }

    public boolean showisInter2() {
        return isSet("is_inter2");
    }

    public boolean showmpInter1() {
        return isSet("mp_inter1");
    }

    public boolean showmpInter2() {
        return isSet("mp_inter2");
    }

    public boolean showmpBanner() {
        return isSet("mp_banner");
    }

    /**
     * Gives the raw id, which is "na" when nothing is stored; pair it with showmpInter1 before
     * using it.
     */
    public String mpInterId1() {
        return getId("mp_inter1");
    }

    public String mpInterId2() {
        return getId("mp_inter2");
    }
}
