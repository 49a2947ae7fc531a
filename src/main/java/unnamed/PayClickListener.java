/*
 * Asks for confirmation before paying. The positive button runs PayConfirmClickListener, which
 * reads the activity field. The negative button has no listener and only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client753520.WeShopPayActivity;

public final class PayClickListener implements View.OnClickListener {
	final WeShopPayActivity activity;
	
	public PayClickListener(WeShopPayActivity weShopPayActivity) {
		activity = weShopPayActivity;
	}

	public final void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setIcon(2130837662);
		builder.setTitle(2131165224);
		builder.setMessage(2131165382);
		builder.setPositiveButton(2131165221, new PayConfirmClickListener(this));
		builder.setNegativeButton(2131165222, null);
		builder.show();
	}
}
