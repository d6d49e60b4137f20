package app.ads.callback;

/**
 * Opens the links of an ad: as given, in the store app, or in the browser.
 */
public interface AdUrlHandler {
    void handleUrl(String url);

    void handleStoreUrl(String url);

    void handleExternalUrl(String url);
}
