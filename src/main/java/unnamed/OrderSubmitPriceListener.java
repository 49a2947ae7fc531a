/*
 * Records each quantity picked in the order-submit view's amount control on the view, where the
 * confirm button later reads it.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.view.WeShopOrderSubmitView;

final class OrderSubmitPriceListener
  implements AmountListener
{
  private QuantityClickListener holder;

  OrderSubmitPriceListener(QuantityClickListener holder)
  {
    this.holder = holder;
  }

  @Override
  public final void onAmountChanged(int count)
  {
    // The flag is only set here, never cleared, so picking 3 and then going back to the original 2
    // still counts as changed.
    if (count != WeShopOrderSubmitView.getSelectedQuantity(this.holder.submitView))
      WeShopOrderSubmitView.setQuantityChanged(this.holder.submitView, true);
    WeShopOrderSubmitView.setSelectedQuantity(this.holder.submitView, count);
    // Going over stock only shows a short warning toast; the count stays selected.
    if (count > WeShopOrderSubmitView.getOrderItem(this.holder.submitView).stock)
      Toast.makeText(WeShopOrderSubmitView.getActivity(this.holder.submitView), WeShopOrderSubmitView.getActivity(this.holder.submitView).getString(2131165650), Toast.LENGTH_SHORT).show();
  }
}
