/*
 * Background job started by the quantity dialog's confirm button. It requests the order price for
 * the newly selected quantity, with the current receiver and product option, and hands the
 * response to OrderSubmitResultTask on the UI handler.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopOrderSubmitView;

final class OrderSubmitRequestTask
  implements Runnable
{
  final OrderSubmitConfirmClickListener parent;

  OrderSubmitRequestTask(OrderSubmitConfirmClickListener parent)
  {
    this.parent = parent;
  }

  @Override
  public final void run()
  {
    try
    {
      OrderSubmitResponse2 response = ApiClient.fetchOrderPrice(WeShopOrderSubmitView.getActivity(this.parent.holder.submitView), WeShopOrderSubmitView.getOrderItem(this.parent.holder.submitView).productId, WeShopOrderSubmitView.getSelectedQuantity(this.parent.holder.submitView), WeShopOrderSubmitView.getReceiverId(this.parent.holder.submitView), WeShopOrderSubmitView.getOrderItem(this.parent.holder.submitView).optionId);
      WeShopOrderSubmitView.getUiHandler(this.parent.holder.submitView).post(new OrderSubmitResultTask(this, response));
      return;
    }
    catch (Exception e)
    {
      // On an exception nothing is posted, so the quantity-changed flag stays set.
      e.printStackTrace();
    }
  }
}
