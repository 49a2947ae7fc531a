/*
 * Passes an order list unchanged to the WeShopMyOrderView it was built with, through setOrders.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopMyOrderView;

public class OrderListController
{
  public final WeShopMyOrderView orderView;

  public OrderListController(WeShopMyOrderView paramWeShopMyOrderView)
  {
    this.orderView = paramWeShopMyOrderView;
  }

  public void showOrders(OrderList paramOrderList)
  {
    this.orderView.setOrders(paramOrderList);
  }
}
