package unnamed;

/**
 * Called when the host screen comes back to the front, so a view can re-apply its state.
 */
public interface RefreshCallback {
    void onRefresh();
}
