/*
 * Runnable that fetches the order detail for the activity's current action parameter and stores it
 * on the page. A failed status or an exception is reported by posting a task to the page's
 * handler. On success it calls the page's refresh directly from the thread that runs it.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopOrderDetailPage;

public final class OrderDetailLoader
  implements Runnable
{
  final WeShopOrderDetailPage page;

  public OrderDetailLoader(WeShopOrderDetailPage paramWeShopOrderDetailPage)
  {
    this.page = paramWeShopOrderDetailPage;
  }

  @Override
  public final void run()
  {
    try
    {
      // The detail is stored on the page before its status is checked, so even a failed response
      // replaces the earlier detail.
      WeShopOrderDetailPage.setOrderDetail(this.page, ApiClient.getOrderDetail(WeShopOrderDetailPage.getActivity(this.page), WeShopOrderDetailPage.getActivity(this.page).currentAction.actionParam));
      if (!WeShopOrderDetailPage.getOrderDetail(this.page).status.success)
      {
        WeShopOrderDetailPage.getHandler(this.page).post(new DetailPageUpdateTask(this));
        return;
      }
      this.page.refresh();
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      WeShopOrderDetailPage.getHandler(this.page).post(new DetailErrorTask(this, localException));
    }
  }
}
