// Stand-in for the OneSignal push SDK's bundled launcher badger for one home screen; does nothing.
package com.onesignal.shortcutbadger.impl;

public class SonyHomeBadger {
    public SonyHomeBadger() {}
}
