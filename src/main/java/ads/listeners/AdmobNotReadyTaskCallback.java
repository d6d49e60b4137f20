/*
 * AdCallback holding only the task. onComplete runs it and prints any exception, and onCancel is
 * empty. The constructor does not keep the AdManager.
 */
package ads.listeners;

import ads.callbacks.AdCallback;

import java.util.concurrent.Callable;

public class AdmobNotReadyTaskCallback implements AdCallback {
    public final Callable task;

    public AdmobNotReadyTaskCallback(AdManager adManager,Callable task){
        this.task=task;
    }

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
}
