/*
 * Applies a re-price response for a new quantity when run from the UI handler. It stores the
 * response and resets freight and discount from it. When the quantity changed, it also recomputes
 * the total from the unit price and commits the new count to the order item and the count label.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopOrderSubmitView;

final class OrderSubmitResultTask
  implements Runnable
{
  private OrderSubmitRequestTask parent;
  private OrderSubmitResponse2 response;

  OrderSubmitResultTask(OrderSubmitRequestTask parent, OrderSubmitResponse2 response)
  {
    this.parent = parent;
    this.response = response;
  }

  @Override
  public final void run()
  {
    if (this.response.status.success)
    {
      WeShopOrderSubmitView.setOrderResponse(this.parent.parent.holder.submitView, this.response);
      // Missing or empty freight counts as 0, so an earlier freight never lingers in the new
      // total.
      if ((this.response.freight.count > 0) && (this.response.freight.selected != null) && (this.response.freight.selected.value != null) && (!this.response.freight.selected.value.equals("")))
        WeShopOrderSubmitView.setFreight(this.parent.parent.holder.submitView, Double.parseDouble(this.response.freight.selected.value));
      else
        WeShopOrderSubmitView.setFreight(this.parent.parent.holder.submitView, 0.0D);
      // Likewise, a missing coupon or selection sets the discount to 0.
      if ((this.response.coupon != null) && (this.response.coupon.selected != null) && (!this.response.coupon.selected.value.equals("")))
        WeShopOrderSubmitView.setDiscount(this.parent.parent.holder.submitView, Double.parseDouble(this.response.coupon.selected.value));
      else
        WeShopOrderSubmitView.setDiscount(this.parent.parent.holder.submitView, 0.0D);
      // Clearing the flag here means the next confirm re-prices only if the quantity changes
      // again.
      if (WeShopOrderSubmitView.isQuantityChanged(this.parent.parent.holder.submitView))
      {
        WeShopOrderSubmitView.setQuantityChanged(this.parent.parent.holder.submitView, false);
        // total = unit price * quantity - discount + freight
        WeShopOrderSubmitView.setTotal(this.parent.parent.holder.submitView, Double.parseDouble(WeShopOrderSubmitView.getOrderItem(this.parent.parent.holder.submitView).price.value) * WeShopOrderSubmitView.getSelectedQuantity(this.parent.parent.holder.submitView) - WeShopOrderSubmitView.getDiscount(this.parent.parent.holder.submitView) + WeShopOrderSubmitView.getFreight(this.parent.parent.holder.submitView));
        // Example: unit price 12.50, quantity 3, discount 5 and freight 8 give 37.5 - 5 + 8 =
        // 40.5, shown as 40.50 after the currency symbol.
        WeShopOrderSubmitView.getTotalText(this.parent.parent.holder.submitView).setText(WeShopOrderSubmitView.getCurrencySymbol(this.parent.parent.holder.submitView) + String.format("%.2f", WeShopOrderSubmitView.getTotal(this.parent.parent.holder.submitView)));
        // buyCount changes only after the server accepts the price, which keeps the item in step
        // with the shown total.
        WeShopOrderSubmitView.getOrderItem(this.parent.parent.holder.submitView).buyCount = WeShopOrderSubmitView.getSelectedQuantity(this.parent.parent.holder.submitView);
        WeShopOrderSubmitView.getCountText(this.parent.parent.holder.submitView).setText("" + WeShopOrderSubmitView.getSelectedQuantity(this.parent.parent.holder.submitView));
      }
    }
    else
    {
      // On failure the server's message is shown and the changed flag stays set, so confirming
      // again repeats the request.
      WeShopOrderSubmitView.showMessage(this.parent.parent.holder.submitView, WeShopOrderSubmitView.getActivity(this.parent.parent.holder.submitView), this.response.status.message);
    }
  }
}
