/*
 * Runnable posted when the order detail comes back with a failed status. It shows the status
 * message of the detail stored on the page at the moment it runs, not when it was posted.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopOrderDetailPage;

final class DetailPageUpdateTask
  implements Runnable
{
  private OrderDetailLoader loader;

  DetailPageUpdateTask(OrderDetailLoader paramOrderDetailLoader)
  {
    this.loader = paramOrderDetailLoader;
  }

  @Override
  public final void run()
  {
    WeShopOrderDetailPage.showMessage(this.loader.page, WeShopOrderDetailPage.getActivity(this.loader.page), WeShopOrderDetailPage.getOrderDetail(this.loader.page).status.message);
  }
}
