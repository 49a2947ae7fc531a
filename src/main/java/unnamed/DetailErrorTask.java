/*
 * Runnable posted to the detail page's handler after a load throws. It shows the caught
 * exception's message through the page's showMessage, reaching the page through the loader.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopOrderDetailPage;

final class DetailErrorTask
  implements Runnable
{
  private Exception exception;
  private OrderDetailLoader loader;

  DetailErrorTask(OrderDetailLoader paramOrderDetailLoader, Exception paramException)
  {
    this.loader = paramOrderDetailLoader;
    this.exception = paramException;
  }

  @Override
  public final void run()
  {
    WeShopOrderDetailPage.showMessage(this.loader.page, WeShopOrderDetailPage.getActivity(this.loader.page), this.exception.getMessage());
  }
}
