package unnamed;

/**
 * Called just before the host screen finishes, so a view can set the screen's result.
 */
public interface FinishCallback {
    void onFinish();
}
