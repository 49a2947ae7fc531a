/*
 * A dialog button listener that ignores its constructor argument and does nothing when clicked.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.WeShopReceiverAddressAddView;

public final class ReceiverAddCancelListener implements android.content.DialogInterface.OnClickListener {
  public ReceiverAddCancelListener(WeShopReceiverAddressAddView paramWeShopReceiverAddressAddView) {
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
  }
}
