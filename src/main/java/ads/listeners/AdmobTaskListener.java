package ads.listeners;

import ads.callbacks.AdCallback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.concurrent.Callable;

/**
 * Runs the task once: after an AdMob interstitial closes, or deferred on a first load failure.
 * Both paths reload the interstitial.
 */
public class AdmobTaskListener extends AdListener {
    public final AdManager adManager;
    public final Callable task;
    // Set once the task has run, so a reload that fails afterwards neither runs it again nor loads again.
    private boolean taskRun;
    public AdmobTaskListener(AdManager adManager,Callable task){
        super();
        this.adManager=adManager;
        this.task=task;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        taskRun=true;
        try {
            task.call();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // The reload follows the task and still happens if the task throws.
        adManager.admobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        if(taskRun){
            return;
        }
        taskRun=true;
        adManager.runOrWaitForAd(new AdCallback() {
            @Override
            public void onComplete() {
                try {
                    task.call();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        // The reload is requested right after queueing, without waiting for the deferred task.
        adManager.admobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLoaded() {

    }



}
