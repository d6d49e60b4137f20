package com.torderex.ModelsCompanion;

/**
 * Where a house ad leads: openin "playstore" opens applink in the store, anything else in the
 * browser.
 */
public class NativeDetail {
    private final String openin;
    private final String applink;

    public NativeDetail(String openin, String applink) {
        this.openin = openin;
        this.applink = applink;
    }

    public String getOpenin() {
        return openin;
    }

    public String getApplink() {
        return applink;
    }
}
