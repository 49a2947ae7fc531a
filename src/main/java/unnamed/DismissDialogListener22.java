/*
 * Dialog button listener that only dismisses the dialog it was clicked in; the cart view passed to
 * the constructor is not stored.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.WeShopOrderCartView;

public final class DismissDialogListener22 implements
		DialogInterface.OnClickListener {

	public DismissDialogListener22(WeShopOrderCartView orderView){
		
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
