/*
 * On click, passes the stored URL to the AdUrlHandler's handleStoreUrl and prints any Exception,
 * so a handler failure does not escape the click. The AdManager argument is not kept.
 */
package ads.listeners;

import android.view.View;

import app.ads.callback.AdUrlHandler;

public class StoreUrlClickListener implements View.OnClickListener {
    public final AdUrlHandler handler;
    public final String url;

    public StoreUrlClickListener(AdManager owner, AdUrlHandler handler, String url) {
        this.handler = handler;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        try {
            handler.handleStoreUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
