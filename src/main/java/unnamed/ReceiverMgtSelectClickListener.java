/*
 * Returns the tapped receiver to the screen that started the list: its ReceiverInfo goes back
 * under "ReceiverInfo" with result code 10002, and the list activity finishes. The progress dialog
 * is shown and dismissed within this one call.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.view.WeShopReceiverAddressMgtView;

import java.io.Serializable;

final class ReceiverMgtSelectClickListener implements View.OnClickListener {
  private ReceiverMgtAdapter parent;
  private int position;

  ReceiverMgtSelectClickListener(ReceiverMgtAdapter paramReceiverMgtAdapter, int paramInt) {
    this.parent = paramReceiverMgtAdapter;
    this.position = paramInt;
  }

  @Override
  public final void onClick(View view) {
    WeShopReceiverAddressMgtView.getProgressDialog(this.parent.view).show();
    Intent localIntent = new Intent();
    localIntent.putExtra("ReceiverInfo", (Serializable) WeShopReceiverAddressMgtView.getAddressInfo(this.parent.view).receivers.get(this.position));
    this.parent.activity.setResult(10002, localIntent);
    this.parent.activity.finish();
    WeShopReceiverAddressMgtView.getProgressDialog(this.parent.view).dismiss();
  }
}
