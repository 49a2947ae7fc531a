/*
 * Confirm button of the quantity dialog. It closes the dialog and, when the selected quantity
 * changed, starts a background OrderSubmitRequestTask to re-price the order.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopOrderSubmitView;

final class OrderSubmitConfirmClickListener
  implements View.OnClickListener
{
  final QuantityClickListener holder;

  OrderSubmitConfirmClickListener(QuantityClickListener holder)
  {
    this.holder = holder;
  }

  @Override
  public final void onClick(View clickedView)
  {
    WeShopOrderSubmitView.getQuantityDialog(this.holder.submitView).dismiss();
    // No request starts unless the quantity changed and the receiver id is positive.
    if ((WeShopOrderSubmitView.isQuantityChanged(this.holder.submitView)) && (WeShopOrderSubmitView.getReceiverId(this.holder.submitView) != 0L) && (WeShopOrderSubmitView.getReceiverId(this.holder.submitView) > 0L))
      new Thread(new OrderSubmitRequestTask(this)).start();
  }
}
