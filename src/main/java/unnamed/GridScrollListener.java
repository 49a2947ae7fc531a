/*
 * Starts loading the next page when the user scrolls the last item of a grid into view.
 */
package unnamed;

import android.widget.AbsListView;

import cn.ralrotra.client753520.view.CListGridView;

public final class GridScrollListener implements AbsListView.OnScrollListener {
   private CListGridView gridView;

   public GridScrollListener(CListGridView gridView) {
      this.gridView = gridView;
   }

   @Override
   public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      // load the next page once the last item becomes visible
      if(visibleItemCount < totalItemCount && firstVisibleItem + visibleItemCount == totalItemCount && firstVisibleItem != CListGridView.getLastScrollIndex(this.gridView)) {
         CListGridView.setLastScrollIndex(this.gridView, firstVisibleItem);
         // No load starts past the last page or while one is already running.
         if(CListGridView.getPageIndex(this.gridView) < CListGridView.getPageCount(this.gridView) && !CListGridView.isLoading(this.gridView)) {
            // Clearing the refreshing flag makes GridRefreshTask append the new page instead of
            // clearing the lists.
            CListGridView.setRefreshing(this.gridView, false);
            CListGridView.nextPage(this.gridView);
            CListGridView.getProgressDialog(this.gridView).show();
            (new Thread(CListGridView.getLoadTask(this.gridView))).start();
         }
      }

   }

   @Override
   public final void onScrollStateChanged(AbsListView view, int scrollState) {}
}
