/*
 * Dialog button handler that only dismisses the dialog it was clicked on; the constructor argument
 * is dropped.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.WeShopLogisticView;

public final class DismissDialogClickListener
  implements DialogInterface.OnClickListener
{
  public DismissDialogClickListener(WeShopLogisticView paramWeShopLogisticView)
  {
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
