package ads.callbacks;

/**
 * A task that waits for an ad: onComplete runs it, onCancel drops it.
 */
public interface AdCallback {
    void onComplete();

    void onCancel();
}
