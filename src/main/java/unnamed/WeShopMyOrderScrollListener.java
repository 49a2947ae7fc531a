/*
 * Paging trigger for the order list, fed the first visible index, the visible count and the total
 * count. It starts the view's load task on a new thread when the last row comes into view, more
 * pages remain and no load is running. Before starting, it marks the view as loading and shows the
 * footer.
 */
package unnamed;

import android.view.View;
import cn.ralrotra.client753520.view.WeShopMyOrderView;

public final class WeShopMyOrderScrollListener implements ScrollListener
{
  private WeShopMyOrderView view;

  public WeShopMyOrderScrollListener(WeShopMyOrderView paramWeShopMyOrderView)
  {
    this.view = paramWeShopMyOrderView;
  }

  @Override
  public final void onScroll(int paramInt1, int paramInt2, int paramInt3)
  {
    // Load the next page once the last item of the list becomes visible
    if ((paramInt2 < paramInt3) && (paramInt1 + paramInt2 == paramInt3) && (paramInt1 != WeShopMyOrderView.getLastVisibleIndex(this.view)))
    {
      // Example: first 10, visible 5, total 15 meet at the end. The index is recorded so repeated
      // callbacks at 10 start nothing, and visible < total skips lists that fit on screen.
      WeShopMyOrderView.setLastVisibleIndex(this.view, paramInt1);
      if ((WeShopMyOrderView.getCurrentPage(this.view) < WeShopMyOrderView.getPageCount(this.view)) && (!WeShopMyOrderView.isLoading(this.view)))
      {
        // Set before the thread starts, so scroll callbacks during the load fail the loading
        // check.
        WeShopMyOrderView.startLoading(this.view);
        WeShopMyOrderView.getFooterView(this.view).setVisibility(View.VISIBLE);
        new Thread(WeShopMyOrderView.getLoadTask(this.view)).start();
      }
    }
  }
}
