/*
 * Dialog button handler that only dismisses the dialog that was clicked; it ignores both the page
 * argument and the button index.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.WeShopOrderDetailPage;

public final class DismissDialogListener4
  implements DialogInterface.OnClickListener
{
  public DismissDialogListener4(WeShopOrderDetailPage paramWeShopOrderDetailPage)
  {
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
