/*
 * On result code 60235, whatever the request code, resets the order list. It clears the stored
 * orders, redraws the adapter if one exists, sets the page to 1 and starts the view's load task on
 * a new thread.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client753520.view.WeShopMyOrderView;

public final class OrderListResultListener
  implements ActivityResultListener
{
  private WeShopMyOrderView orderView;

  public OrderListResultListener(WeShopMyOrderView paramWeShopMyOrderView)
  {
    this.orderView = paramWeShopMyOrderView;
  }

  @Override
  public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    if (paramInt2 == 60235)
    {
      WeShopMyOrderView.getOrders(this.orderView).clear();
      if (WeShopMyOrderView.getOrderAdapter(this.orderView) != null)
        WeShopMyOrderView.getOrderAdapter(this.orderView).notifyDataSetChanged();
      WeShopMyOrderView.setPage(this.orderView, 1);
      new Thread(WeShopMyOrderView.getLoadTask(this.orderView)).start();
    }
  }
}
