// Stand-in for Facebook Audience Network 6.x: an ad with a placement id.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
