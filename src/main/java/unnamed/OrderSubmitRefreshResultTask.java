/*
 * Runs on the UI handler with the price response fetched after the receiver's district changed,
 * and patches the shown total in place. It stores the response on the order-submit view. It then
 * swaps the old freight, and when a coupon is selected the old coupon value, out of the running
 * total for the new ones.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopOrderSubmitView;

final class OrderSubmitRefreshResultTask
  implements Runnable
{
  private OrderSubmitRefreshTask parent;
  private OrderSubmitResponse2 response;

  OrderSubmitRefreshResultTask(OrderSubmitRefreshTask parent, OrderSubmitResponse2 response)
  {
    this.parent = parent;
    this.response = response;
  }

  @Override
  public final void run()
  {
    if (this.response.status.success)
    {
      WeShopOrderSubmitView.setOrderResponse(this.parent.parent.view, this.response);
      // Freight is swapped only when the response lists at least one option and the selected one
      // has a non-empty value; otherwise the old freight stays in the total.
      if ((this.response.freight.count > 0) && (this.response.freight.selected != null) && (this.response.freight.selected.value != null) && (!this.response.freight.selected.value.equals("")))
      {
        // swap the old freight for the new one in the total
        WeShopOrderSubmitView.subtractFromTotal(this.parent.parent.view, WeShopOrderSubmitView.getFreight(this.parent.parent.view));
        // Example: a total of 105 with old freight 5 drops to 100, and new freight 8 brings it to
        // 108.
        WeShopOrderSubmitView.setFreight(this.parent.parent.view, Double.parseDouble(this.response.freight.selected.value));
        WeShopOrderSubmitView.addToTotal(this.parent.parent.view, WeShopOrderSubmitView.getFreight(this.parent.parent.view));
        // The total is shown with two decimals after the view's currency symbol, e.g. 108.00.
        WeShopOrderSubmitView.getTotalText(this.parent.parent.view).setText(WeShopOrderSubmitView.getCurrencySymbol(this.parent.parent.view) + String.format("%.2f", WeShopOrderSubmitView.getTotal(this.parent.parent.view)));
      }
      if ((this.response.coupon != null) && (this.response.coupon.selected != null) && (!this.response.coupon.selected.value.equals("")))
      {
        WeShopOrderSubmitView.subtractFromTotal(this.parent.parent.view, WeShopOrderSubmitView.getDiscount(this.parent.parent.view));
        WeShopOrderSubmitView.setDiscount(this.parent.parent.view, Double.parseDouble(this.response.coupon.selected.value));
        WeShopOrderSubmitView.addToTotal(this.parent.parent.view, WeShopOrderSubmitView.getDiscount(this.parent.parent.view));
        WeShopOrderSubmitView.getTotalText(this.parent.parent.view).setText(WeShopOrderSubmitView.getCurrencySymbol(this.parent.parent.view) + String.format("%.2f", WeShopOrderSubmitView.getTotal(this.parent.parent.view)));
      }
    }
    else
    {
      // On failure the server's message is shown, and the total, freight and discount keep their
      // earlier values.
      WeShopOrderSubmitView.showMessage(this.parent.parent.view, WeShopOrderSubmitView.getActivity(this.parent.parent.view), this.response.status.message);
    }
  }
}
