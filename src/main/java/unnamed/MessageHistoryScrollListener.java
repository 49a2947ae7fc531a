/*
 * Scroll handler for the message history list that starts the view's scroll runnable on a new
 * thread when three things hold: the first visible position is 0, the current page is below the
 * page count and no load is running. startLoading runs before the thread starts, so later scroll
 * callbacks during the load see the loading flag and start no second fetch.
 */
package unnamed;

import android.widget.AbsListView;

import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

public final class MessageHistoryScrollListener
  implements AbsListView.OnScrollListener
{
  private WeShopMessageHistroyListView view;

  public MessageHistoryScrollListener(WeShopMessageHistroyListView view)
  {
    this.view = view;
  }

  @Override
  public final void onScroll(AbsListView paramAbsListView, int paramInt1, int paramInt2, int paramInt3)
  {
    // Load older messages when scrolled to the top
    if ((WeShopMessageHistroyListView.getCurrentPage(this.view) < WeShopMessageHistroyListView.getPageCount(this.view)) && (!WeShopMessageHistroyListView.isLoading(this.view)) && (paramInt1 == 0))
    {
      WeShopMessageHistroyListView.startLoading(this.view);
      new Thread(WeShopMessageHistroyListView.getScrollRunnable(this.view)).start();
    }
  }

  @Override
  public final void onScrollStateChanged(AbsListView paramAbsListView, int paramInt)
  {
  }
}
