package unnamed;

import android.content.Intent;

import cn.ralrotra.client753520.view.WeShopOrderDetailPage;

public final class OrderDetailResultListener
  implements ActivityResultListener
{
  final WeShopOrderDetailPage page;

  public OrderDetailResultListener(WeShopOrderDetailPage paramWeShopOrderDetailPage)
  {
    this.page = paramWeShopOrderDetailPage;
  }

  /**
   * Acts only on result code 60234, the same number used as the request code when the pay and
   * submit screens start.
   */
  @Override
  public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // the thread is created but never started
    if (paramInt2 == 60234)
      new Thread(new ResultRefreshTask(this, paramInt2));
  }
}
