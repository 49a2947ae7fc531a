/*
 * Background half of the receiver tap. It fetches the receiver info, then opens the receiver
 * screen with action type 210 and request code 60234, passing the info as an extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopOrderSubmitView;

final class ReceiverInfoLoadTask
  implements Runnable
{
  private OrderSubmitReceiverClickListener parent;

  ReceiverInfoLoadTask(OrderSubmitReceiverClickListener parent)
  {
    this.parent = parent;
  }

  @Override
  public final void run()
  {
    try
    {
      AddressInfo addressInfo = ApiClient.fetchReceiverInfo((Context) WeShopOrderSubmitView.getActivity(this.parent.view));
      Intent intent = new Intent(WeShopOrderSubmitView.getActivity(this.parent.view), BaseActivity.class);
      ActionItem actionItem = new ActionItem();
      actionItem.actionType = 210;
      intent.putExtra("ReceiverInfo", addressInfo);
      intent.putExtra("ActionItem", actionItem);
      WeShopOrderSubmitView.getActivity(this.parent.view).startActivityForResult(intent, 60234);
      // The progress dialog opened by the click listener is closed here on success and in the
      // catch block on failure, so it is closed whether the fetch works or fails.
      WeShopOrderSubmitView.getProgressDialog(this.parent.view).dismiss();
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      WeShopOrderSubmitView.getProgressDialog(this.parent.view).dismiss();
    }
  }
}
