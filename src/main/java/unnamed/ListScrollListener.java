/*
 * Loads the next page of a full list view when the user scrolls to its last item.
 */
package unnamed;

import android.view.View;
import cn.ralrotra.client753520.view.CListFullView;

public final class ListScrollListener implements ScrollListener {
    private CListFullView list;

    public ListScrollListener(CListFullView cListFullView) {
        this.list = cListFullView;
    }

    @Override
    public final void onScroll(int firstVisible, int visibleCount, int totalCount) {
        // Fires only when the list is longer than the visible area, the last item is visible, and
        // the first visible index differs from the last trigger. E.g. first 10, visible 5, total
        // 15 triggers once, and repeat events at index 10 do not.
        if (visibleCount < totalCount && firstVisible + visibleCount == totalCount && firstVisible != CListFullView.getLastFirstVisible(this.list)) {
            CListFullView.setLastFirstVisible(this.list, firstVisible);
            // No more pages load once page reaches pageCount, or while a load is running. The
            // footer is shown before the background load starts.
            if (CListFullView.getPage(this.list) < CListFullView.getPageCount(this.list)) {
                if (!CListFullView.isLoading(this.list)) {
                    CListFullView.setFinished(this.list, false);
                    CListFullView.nextPage(this.list);
                    CListFullView.getFooterView(this.list).setVisibility(View.VISIBLE);
                    new Thread(CListFullView.getLoadMoreRunnable(this.list)).start();
                }
            }
        }
    }
}
