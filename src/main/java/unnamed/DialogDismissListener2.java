/*
 * Dialog button listener for the shop home view that dismisses the dialog, whichever button was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.WeShopShopHomeView;

public final class DialogDismissListener2
  implements DialogInterface.OnClickListener
{
  public DialogDismissListener2(WeShopShopHomeView paramWeShopShopHomeView) {}
  
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
