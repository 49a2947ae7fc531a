/*
 * Dialog button listener that only dismisses the clicked dialog, whichever button fired; the order
 * view passed in is discarded.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.WeShopMyOrderView;

public final class DismissDialogListener5 implements DialogInterface.OnClickListener {
	
	public DismissDialogListener5(WeShopMyOrderView view){
		
	}
	 
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
