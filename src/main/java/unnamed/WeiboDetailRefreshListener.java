/*
 * Refresh callback that asks the detail page's activity to refresh, using the page data that the
 * view currently holds.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeiboDetailPageView;

public final class WeiboDetailRefreshListener implements RefreshCallback {
   private WeiboDetailPageView view;

   public WeiboDetailRefreshListener(WeiboDetailPageView view) {
      this.view = view;
   }

   public final void onRefresh() {
      WeiboDetailPageView.getActivity(this.view).onPageLoaded(WeiboDetailPageView.getPageData(this.view).status);
   }
}
