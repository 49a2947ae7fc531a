package unnamed;

import android.widget.AbsListView;

/**
 * A list's scroll listener that passes the visible range on to a ScrollListener.
 */
public final class ItemListCallback implements AbsListView.OnScrollListener {
    private ScrollListener listener;

    public void setListener(ScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (listener != null)
            listener.onScroll(firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
