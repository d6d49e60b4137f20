/*
 * Adapts an AdCallbackHolder to Callable. call() runs the holder's callable, prints and swallows
 * any exception, and returns null instead of the callable's result.
 */
package ads.listeners;

import ads.listeners.AdManager.AdCallbackHolder;

import java.util.concurrent.Callable;

public class CallableRunner implements Callable {
    public final AdCallbackHolder holder;

    public CallableRunner(AdCallbackHolder holder){
        this.holder=holder;
    }


    @Override
    public Object call() throws Exception {
        try {
            holder.callable.call();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return null;


    }
}
