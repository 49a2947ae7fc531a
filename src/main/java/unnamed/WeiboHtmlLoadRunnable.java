/*
 * Loads the detail page HTML for the view's action item and routes the outcome. On success the
 * holder's params go to loadDetail and the loading dialog closes. A failed result posts an action
 * menu to the view's handler. An exception posts an error dialog that offers to retry or finish.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeiboDetailPageView;

public final class WeiboHtmlLoadRunnable implements Runnable {
   final WeiboDetailPageView view;

   public WeiboHtmlLoadRunnable(WeiboDetailPageView view) {
      this.view = view;
   }

   public final void run() {
      // The loading flag is set before the request, so a second run that starts while one is in
      // flight returns at once.
      if (!WeiboDetailPageView.isLoading(this.view)) {
         WeiboDetailPageView.setLoading(this.view, true);
         ApiClient.logDebug("ZhuiDebug", "StartLoadingHtml");

         try {
            WeiboDetailPageView.setDataHolder(this.view, ApiClient.loadContent(WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getActionItem(this.view).zid, WeiboDetailPageView.getActionItem(this.view).actionId, "", WeiboDetailPageView.getActionItem(this.view).actionParam, 1, 0, "", "", 200, WeiboDetailPageView.getActionItem(this.view), true));
            ApiClient.logDebug("ZhuiDebug", "EndLoadingHtml");
            if (!WeiboDetailPageView.getPageData(this.view).result.success) {
               ActionResultData result = WeiboDetailPageView.getPageData(this.view).result;
               WeiboDetailPageView.getHandler(this.view).post(new HtmlResultRunnable(this, result));
            } else {
               // On success the flag is cleared and the dialog dismissed only after loadDetail
               // returns.
               WeiboDetailPageView.loadDetail(this.view, WeiboDetailPageView.getActivity(this.view), WeiboDetailPageView.getPageData(this.view).holder.params);
               WeiboDetailPageView.setLoading(this.view, false);
               WeiboDetailPageView.getLoadingDialog(this.view).dismiss();
            }
         } catch (Exception e) {
            e.printStackTrace();
            // On an exception the flag is cleared and the dialog dismissed before the error dialog
            // is posted, so a retry can pass the guard again.
            WeiboDetailPageView.setLoading(this.view, false);
            WeiboDetailPageView.getLoadingDialog(this.view).dismiss();
            WeiboDetailPageView.getHandler(this.view).post(new ErrorDialogRunnable(this, e));
         }

      }
   }

}
