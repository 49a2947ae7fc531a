/*
 * Fetches another page of the detail view's lists on a worker thread and hands the outcome to the
 * view's handler. ListUpdateRunnable merges a successful page into the lists. ListResultRunnable
 * shows the action menu for a failed one.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeiboDetailPageView;

public final class WeiboListLoadRunnable implements Runnable {
   final WeiboDetailPageView view;

   public WeiboListLoadRunnable(WeiboDetailPageView view) {
      this.view = view;
   }

   public final void run() {
      try {
         // State 1 requests with the stored page index and state 2 with the page size value. Any
         // other state skips the request and goes straight to the result check.
         switch (WeiboDetailPageView.getState(this.view)) {
         case 1:
            WeiboDetailPageView.setPageData(this.view, ApiClient.loadPageData(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getHeadAction(this.view), WeiboDetailPageView.getPageIndex(this.view), false));
            break;
         case 2:
            WeiboDetailPageView.setPageData(this.view, ApiClient.loadPageData(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getHeadAction(this.view), WeiboDetailPageView.getPageSize(this.view), false));
         }

         if (!WeiboDetailPageView.getDataHolder(this.view).result.success) {
            ActionResultData result = WeiboDetailPageView.getDataHolder(this.view).result;
            WeiboDetailPageView.getHandler(this.view).post(new ListResultRunnable(this, result));
            // On failure the dialog is dismissed here. On success ListUpdateRunnable dismisses it
            // after updating the list.
            WeiboDetailPageView.getLoadingDialog(this.view).dismiss();
         } else {
            WeiboDetailPageView.getHandler(this.view).post(new ListUpdateRunnable(this));
         }
      } catch (Exception e) {
         e.printStackTrace();
         // A thrown exception only closes the dialog, so nothing is posted to the handler.
         WeiboDetailPageView.getLoadingDialog(this.view).dismiss();
      }
   }
}
