// Stand-in for MoPub 5.x: ad error codes.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL,
    NO_CONNECTION,
    INTERNAL_ERROR
}
