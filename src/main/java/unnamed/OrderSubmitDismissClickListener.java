/*
 * Cancel button of the quantity dialog. It only closes the dialog, leaving the selected quantity
 * and changed flag as set, so no re-pricing starts.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopOrderSubmitView;

final class OrderSubmitDismissClickListener
  implements View.OnClickListener
{
  private QuantityClickListener holder;

  OrderSubmitDismissClickListener(QuantityClickListener holder)
  {
    this.holder = holder;
  }

  @Override
  public final void onClick(View clickedView)
  {
    WeShopOrderSubmitView.getQuantityDialog(this.holder.submitView).dismiss();
  }
}
