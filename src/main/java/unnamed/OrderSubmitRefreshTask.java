/*
 * Background job started after a receiver with a new district is chosen. It re-prices the order
 * for the current quantity, receiver and product option, then posts the response to the UI handler
 * for OrderSubmitRefreshResultTask.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopOrderSubmitView;

final class OrderSubmitRefreshTask
  implements Runnable
{
  final ReceiverInfoResultListener parent;

  OrderSubmitRefreshTask(ReceiverInfoResultListener parent)
  {
    this.parent = parent;
  }

  @Override
  public final void run()
  {
    try
    {
      OrderSubmitResponse2 response = ApiClient.fetchOrderPrice(WeShopOrderSubmitView.getActivity(this.parent.view), WeShopOrderSubmitView.getOrderItem(this.parent.view).productId, WeShopOrderSubmitView.getQuantity(this.parent.view), WeShopOrderSubmitView.getReceiverId(this.parent.view), WeShopOrderSubmitView.getOrderItem(this.parent.view).optionId);
      WeShopOrderSubmitView.getUiHandler(this.parent.view).post(new OrderSubmitRefreshResultTask(this, response));
      return;
    }
    catch (Exception e)
    {
      // A failed request is only logged, so the shown total keeps its earlier values.
      e.printStackTrace();
    }
  }
}
