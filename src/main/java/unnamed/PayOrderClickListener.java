/*
 * Click handler that launches its fixed ActionItem through ActionLauncher with the detail page's
 * activity. Its body matches ConfirmReceiptClickListener; only the action passed in differs.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopOrderDetailPage;

public final class PayOrderClickListener
  implements View.OnClickListener
{
  private ActionItem actionItem;
  private WeShopOrderDetailPage page;

  public PayOrderClickListener(WeShopOrderDetailPage paramWeShopOrderDetailPage, ActionItem paramActionItem)
  {
    this.page = paramWeShopOrderDetailPage;
    this.actionItem = paramActionItem;
  }

  @Override
  public final void onClick(View paramView)
  {
    ActionLauncher.launch(WeShopOrderDetailPage.getActivity(this.page), this.actionItem, null);
  }
}
