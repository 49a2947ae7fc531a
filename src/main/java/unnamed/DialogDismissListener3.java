/*
 * Dialog button handler that only dismisses its own dialog. The view passed to the constructor is
 * ignored and not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class DialogDismissListener3 implements android.content.DialogInterface.OnClickListener {
   public DialogDismissListener3(WeShopUserInfoView view) {
      ;
   }

   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
