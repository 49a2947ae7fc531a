/*
 * Posted to the detail view's handler after an unsuccessful HTML load. It shows the view's action
 * menu for that failed result on the view's activity.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeiboDetailPageView;

final class HtmlResultRunnable implements Runnable {
   private WeiboHtmlLoadRunnable runnable;
   private ActionResultData result;

   HtmlResultRunnable(WeiboHtmlLoadRunnable runnable, ActionResultData result) {
       this.runnable = runnable;
       this.result = result;
   }
   public final void run() {
      this.runnable.view.showActionMenu(WeiboDetailPageView.getActivity(this.runnable.view), this.result);
   }
}
