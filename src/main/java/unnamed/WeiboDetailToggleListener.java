/*
 * Dismiss callback that restarts loading on the Weibo detail view, passing the view's own activity
 * to startLoading.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeiboDetailPageView;

public final class WeiboDetailToggleListener implements DismissCallback {
   private WeiboDetailPageView view;

   public WeiboDetailToggleListener(WeiboDetailPageView view) {
      this.view = view;
   }

   public final void onDismiss() {
      WeiboDetailPageView.startLoading(this.view, WeiboDetailPageView.getActivity(this.view));
   }
}
