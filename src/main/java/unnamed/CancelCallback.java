package unnamed;

/**
 * Called when the host screen is destroyed, so a view can stop its work.
 */
public interface CancelCallback {
    void onCancel();
}
