/*
 * Opens the address form to add a new receiver. It launches BaseActivity with action type 211,
 * IsModify and IsFirst both false, and request 60234, which is the code
 * ReceiverMgtActivityResultListener checks. The progress dialog only covers the launch call
 * itself.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopReceiverAddressMgtView;

final class ReceiverMgtAddClickListener implements View.OnClickListener {
  private ReceiverMgtInitRunnable parent;

  ReceiverMgtAddClickListener(ReceiverMgtInitRunnable paramReceiverMgtInitRunnable) {
    this.parent = paramReceiverMgtInitRunnable;
  }

  @Override
  public final void onClick(View paramView) {
    WeShopReceiverAddressMgtView.getProgressDialog(this.parent.view).show();
    Intent localIntent = new Intent(WeShopReceiverAddressMgtView.getActivity(this.parent.view), BaseActivity.class);
    ActionItem localActionItem = new ActionItem();
    localActionItem.actionType = 211;
    localIntent.putExtra("IsModify", false);
    localIntent.putExtra("IsFirst", false);
    localIntent.putExtra("ActionItem", localActionItem);
    WeShopReceiverAddressMgtView.getActivity(this.parent.view).startActivityForResult(localIntent, 60234);
    WeShopReceiverAddressMgtView.getProgressDialog(this.parent.view).dismiss();
  }
}
