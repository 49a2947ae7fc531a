/*
 * Opens the chosen receiver in another screen. It passes the ReceiverInfo and an ActionItem of
 * type 200004 to BaseActivity with request 60234, so a 10003 result sent back reloads the list
 * through ReceiverMgtActivityResultListener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopReceiverAddressMgtView;

import java.io.Serializable;

final class ReceiverMgtEditClickListener implements View.OnClickListener {
  private ReceiverMgtAdapter parent;
  private int position;

  ReceiverMgtEditClickListener(ReceiverMgtAdapter paramReceiverMgtAdapter, int paramInt) {
    this.parent = paramReceiverMgtAdapter;
    this.position = paramInt;
  }

  @Override
  public final void onClick(View view) {
    WeShopReceiverAddressMgtView.getProgressDialog(this.parent.view).show();
    Intent localIntent = new Intent(this.parent.activity, BaseActivity.class);
    // The cast selects the Serializable overload of putExtra. The position is the row index
    // captured when the row was bound.
    localIntent.putExtra("ReceiverInfo", (Serializable) WeShopReceiverAddressMgtView.getAddressInfo(this.parent.view).receivers.get(this.position));
    ActionItem localActionItem = new ActionItem();
    localActionItem.actionType = 200004;
    localIntent.putExtra("ActionItem", localActionItem);
    this.parent.activity.startActivityForResult(localIntent, 60234);
    WeShopReceiverAddressMgtView.getProgressDialog(this.parent.view).dismiss();
  }
}
