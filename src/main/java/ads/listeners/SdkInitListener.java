/*
 * Runs a staged setup each time the MoPub SDK reports that initialization finished, using static
 * flags in AdManager to tell which stage a call is in. The first call may create and load the
 * first MoPub interstitial and triggers the owner's loadFallbackAd. The second call may create the
 * second interstitial and loads the fallback ad only when the banner is enabled and not yet shown.
 * Later calls just set bannerShown. The flags persist across calls, so the stages always advance
 * in that order.
 */
package ads.listeners;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class SdkInitListener implements SdkInitializationListener {

    public final AdManager owner;

    public SdkInitListener(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onInitializationFinished() {
        // Stage one runs only while sdkInitDone is false, and that flag is set at the end of this
        // branch. For example, calls one, two and three reach stage one, stage two and then the
        // bannerShown branch.
        if (!AdManager.sdkInitDone) {
            if (owner.adConfig.showmpInter1()) {
                if (!AdManager.mopub1Loaded) {
                    // owner is passed as the Activity the MoPubInterstitial constructor needs. The
                    // new instance replaces whatever the static field held before.
                    AdManager.moPubInterstitial = new MoPubInterstitial(owner, owner.adConfig.mpInterId1());
                    AdManager.moPubInterstitial.load();
                    // The listener records only a successful load, in mopub1Loaded. Failures and
                    // the other events change no flag.
                    AdManager.moPubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                        @Override
                        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                            AdManager.mopub1Loaded = true;
                        }

                        @Override
                        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                                }

                        @Override
                        public void onInterstitialShown(MoPubInterstitial interstitial) {

                        }

                        @Override
                        public void onInterstitialClicked(MoPubInterstitial interstitial) {

                        }

                        @Override
                        public void onInterstitialDismissed(MoPubInterstitial interstitial) {

                        }
                    });
                    // Here the fallback load runs whatever secondPhaseDone holds, unlike the other
                    // two stage-one branches, which skip it once stage two has finished.
                    owner.loadFallbackAd();
                } else {
                    if (!AdManager.secondPhaseDone) {
                        owner.loadFallbackAd();
                    }
                }

            } else {
                if (!AdManager.secondPhaseDone) {
                    owner.loadFallbackAd();
                }
            }
            AdManager.sdkInitDone = true;
        } else {
            //second phase
            if (!AdManager.secondPhaseDone) {
                // In stage two, all three branches below call loadFallbackAd only if bannerShown
                // is false and showmpBanner is true. They differ only in whether the second
                // interstitial is created first. secondPhaseDone is set afterwards in every case.
                if (owner.adConfig.showmpInter2()) {
                    if (!AdManager.mopub2Loaded) {

                        AdManager.mopubInterstitial2 = new MoPubInterstitial(owner, owner.adConfig.mpInterId2());
                        AdManager.mopubInterstitial2.load();
                        AdManager.mopubInterstitial2.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
                            @Override
                            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                                AdManager.mopub2Loaded = true;
                            }

                            @Override
                            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                            }

                            @Override
                            public void onInterstitialShown(MoPubInterstitial interstitial) {

                            }

                            @Override
                            public void onInterstitialClicked(MoPubInterstitial interstitial) {

                            }

                            @Override
                            public void onInterstitialDismissed(MoPubInterstitial interstitial) {

                            }
                        });
                        if (!AdManager.bannerShown) {
                            if (owner.adConfig.showmpBanner()) {
                                owner.loadFallbackAd();
                            }
                        }
                    } else {
                        if (!AdManager.bannerShown) {
                            if (owner.adConfig.showmpBanner()) {
                                owner.loadFallbackAd();
                            }
                        }
                    }
                } else {
                    if (!AdManager.bannerShown) {
                        if (owner.adConfig.showmpBanner()) {
                            owner.loadFallbackAd();
                        }
                    }
                }
                AdManager.secondPhaseDone = true;
            } else {
                // From the third call on, the only effect is setting bannerShown; nothing is
                // created or loaded.
                if (!AdManager.bannerShown) {
                    AdManager.bannerShown = true;
                }
            }
        }
    }
}
