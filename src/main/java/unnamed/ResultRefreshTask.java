/*
 * Runs on a thread started by OrderDetailResultListener. Only when the result code is 60235 does
 * it start the detail page's load task, on yet another new thread.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopOrderDetailPage;

final class ResultRefreshTask
  implements Runnable
{
  private OrderDetailResultListener listener;
  private int resultCode;

  ResultRefreshTask(OrderDetailResultListener paramOrderDetailResultListener, int paramInt)
  {
    this.listener = paramOrderDetailResultListener;
    this.resultCode = paramInt;
  }

  @Override
  public final void run()
  {
    if (this.resultCode == 60235)
      new Thread(WeShopOrderDetailPage.getLoadTask(this.listener.page)).start();
  }
}
