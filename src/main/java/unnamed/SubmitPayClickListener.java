/*
 * Click handler that launches the action held in the submit view's current order info through
 * ActionLauncher, with the view's activity and a null third argument.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopOrderSubmitView;

public final class SubmitPayClickListener
  implements View.OnClickListener
{
  private WeShopOrderSubmitView submitView;

  public SubmitPayClickListener(WeShopOrderSubmitView paramWeShopOrderSubmitView)
  {
    this.submitView = paramWeShopOrderSubmitView;
  }

  @Override
  public final void onClick(View paramView)
  {
    ActionLauncher.launch(WeShopOrderSubmitView.getActivity(this.submitView), WeShopOrderSubmitView.getOrderInfo(this.submitView).action, null);
  }
}
