/*
 * On click, passes the stored URL to the AdUrlHandler's handleExternalUrl and prints any
 * Exception, so a handler failure does not propagate out of the click. The AdManager argument is
 * not kept.
 */
package ads.listeners;

import android.view.View;

import app.ads.callback.AdUrlHandler;

public class ExternalUrlClickListener implements View.OnClickListener {
    public final AdUrlHandler handler;
    public final String url;

    public ExternalUrlClickListener(AdManager owner, AdUrlHandler handler, String url) {
        this.handler = handler;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        try {
            handler.handleExternalUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
