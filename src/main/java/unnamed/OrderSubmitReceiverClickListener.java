/*
 * Handles a tap on the receiver area of the order-submit view. It shows a progress dialog and then
 * opens the receiver screen with request code 60234.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopOrderSubmitView;

public final class OrderSubmitReceiverClickListener
  implements View.OnClickListener
{
  final WeShopOrderSubmitView view;

  public OrderSubmitReceiverClickListener(WeShopOrderSubmitView view)
  {
    this.view = view;
  }

  @Override
  public final void onClick(View clickedView)
  {
    WeShopOrderSubmitView.getProgressDialog(this.view).show();
    // With no address yet, the screen opens at once as a first, non-modify entry with action type
    // 211, and the dialog closes right away.
    if (!WeShopOrderSubmitView.getReceiverState(this.view).hasAddress)
    {
      Intent intent = new Intent(WeShopOrderSubmitView.getActivity(this.view), BaseActivity.class);
      intent.putExtra("IsModify", false);
      intent.putExtra("IsFirst", true);
      ActionItem actionItem = new ActionItem();
      actionItem.actionType = 211;
      intent.putExtra("ActionItem", actionItem);
      WeShopOrderSubmitView.getActivity(this.view).startActivityForResult(intent, 60234);
      WeShopOrderSubmitView.getProgressDialog(this.view).dismiss();
      return;
    }
    // Otherwise a new thread fetches the receiver details, then opens the screen and closes the
    // dialog itself.
    new Thread(new ReceiverInfoLoadTask(this)).start();
  }
}
