// Stand-in for the Google Mobile Ads type com.google.android.gms.ads.internal.overlay.zzq.
package com.google.android.gms.ads.internal.overlay;

public class zzq {}
