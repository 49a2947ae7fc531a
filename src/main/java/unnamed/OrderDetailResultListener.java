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
   * Acts only on request code 60234, the one the pay and submit screens are started with.
   */
  @Override
  public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    if (paramInt1 == 60234)
      new Thread(new ResultRefreshTask(this, paramInt2)).start();
  }
}
