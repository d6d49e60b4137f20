// Stand-in for MoPub 5.x: told when SDK initialisation has finished.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
