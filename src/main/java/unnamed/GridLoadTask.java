/*
 * Background job that loads one page for the grid, using the grid's URL, current page index and
 * params. A failed result is passed to GridLoadedTask; a successful one goes to onPageReady. An
 * exception clears the loading state and shows GridErrorDialog.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListGridView;

public final class GridLoadTask implements Runnable {
   final CListGridView gridView;

   public GridLoadTask(CListGridView gridView) {
      this.gridView = gridView;
   }

   @Override
   public final void run() {
      // The loading flag is set before the request so that GridScrollListener starts no second
      // load meanwhile.
      CListGridView.setLoading(this.gridView, true);

      try {
         CListGridView.setPageData(this.gridView, ApiClient.loadPage(CListGridView.getActivity(this.gridView), CListGridView.getUrl(this.gridView), "", CListGridView.getPageIndex(this.gridView), 0, CListGridView.getParams(this.gridView)));
         CListGridView.setFirstLoad(this.gridView, false);
         if(!CListGridView.getPageData(this.gridView).result.success) {
            ActionResultData result = CListGridView.getPageData(this.gridView).result;
            String message = CListGridView.getPageData(this.gridView).result.message;
            // The result is posted to the grid's UI handler rather than shown from this worker
            // thread.
            CListGridView.getUiHandler(this.gridView).post(new GridLoadedTask(this, result, message));
         } else {
            CListGridView.onPageReady(this.gridView);
         }

      } catch (Exception e) {
         // On an exception the progress dialog and the loading flag are reset here, and only the
         // dialog is posted to the UI handler.
         CListGridView.getProgressDialog(this.gridView).dismiss();
         CListGridView.setLoading(this.gridView, false);
         CListGridView.getUiHandler(this.gridView).post(new GridErrorDialog(this, e));
      }
   }
}
