package app.ads.callback;

/**
 * A task that runs once no ad stands in its way: onAction runs it, onClose drops it.
 */
public interface AdActionCallback {
    void onAction();

    void onClose();
}
