// Stand-in for Google Mobile Ads 19.x: an ad request, made by its Builder; carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
