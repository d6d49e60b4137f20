package ads.listeners;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.concurrent.Callable;

import app.ads.callback.AdActionCallback;

public class InterstitialDismissListener implements MoPubInterstitial.InterstitialAdListener {

    public final AdManager owner;
    public final Callable callback;
    // Set once the callback has run, so a reload that fails afterwards does not run it again.
    private boolean taskRun;

    public InterstitialDismissListener(AdManager owner, Callable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        if (taskRun) {
            return;
        }
        taskRun = true;
        // On failure the callback is not called here but handed to runOrWaitForAd; its exceptions are
        // only printed.
        owner.runOrWaitForAd(new AdActionCallback() {
            @Override
            public void onAction() {
                try {
                    callback.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onClose() {

            }
        });
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        taskRun = true;
        // The next load starts before the callback runs, so a throwing callback cannot stop the
        // reload.
        owner.moPubInterstitial.load();
        try {
            callback.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
