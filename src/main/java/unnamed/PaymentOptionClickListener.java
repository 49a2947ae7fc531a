/*
 * Click handler that marks the second action of the page's current order detail as disabled, then
 * launches that action through ActionLauncher with the page's activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopOrderDetailPage;

public final class PaymentOptionClickListener
  implements View.OnClickListener
{
  private WeShopOrderDetailPage page;

  public PaymentOptionClickListener(WeShopOrderDetailPage paramWeShopOrderDetailPage)
  {
    this.page = paramWeShopOrderDetailPage;
  }

  @Override
  public final void onClick(View paramView)
  {
    ((ActionItem)WeShopOrderDetailPage.getOrderDetail(this.page).actions.get(1)).enabled = false;
    // The detail is read again when the click happens, and it must hold at least two actions or
    // get(1) throws.
    ActionLauncher.launch(WeShopOrderDetailPage.getActivity(this.page), (ActionItem)WeShopOrderDetailPage.getOrderDetail(this.page).actions.get(1), null);
  }
}
