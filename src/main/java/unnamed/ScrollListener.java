package unnamed;

/**
 * Scroll position of a list, forwarded by ItemListCallback.
 */
public interface ScrollListener {
    void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
