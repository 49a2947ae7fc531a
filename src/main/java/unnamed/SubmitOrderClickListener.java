/*
 * Starts order submission once a receiver is set: it shows the view's progress dialog and runs
 * SubmitOrderTask on a new thread. When the order info has no receiver, it shows a message asking
 * for a delivery address instead.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopOrderSubmitView;

public final class SubmitOrderClickListener
  implements View.OnClickListener
{
  final WeShopOrderSubmitView submitView;

  public SubmitOrderClickListener(WeShopOrderSubmitView paramWeShopOrderSubmitView)
  {
    this.submitView = paramWeShopOrderSubmitView;
  }

  @Override
  public final void onClick(View paramView)
  {
    if (WeShopOrderSubmitView.getOrderInfo(this.submitView).receiver != null)
    {
      WeShopOrderSubmitView.getProgressDialog(this.submitView).show();
      new Thread(new SubmitOrderTask(this)).start();
      return;
    }
    WeShopOrderSubmitView.showMessage(this.submitView, WeShopOrderSubmitView.getActivity(this.submitView), "请填写收货地址！");
  }
}
