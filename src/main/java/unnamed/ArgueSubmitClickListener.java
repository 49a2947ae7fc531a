/*
 * Shows the activity's loading dialog, then runs ArgueSubmitTask on a fresh thread. The task reads
 * the activity field and dismisses that dialog.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.WeShopArgueActivity;

public final class ArgueSubmitClickListener implements View.OnClickListener {
	final WeShopArgueActivity activity;
	
	public ArgueSubmitClickListener(WeShopArgueActivity weShopArgueActivity) {
		activity = weShopArgueActivity;
	}

	public final void onClick(View v) {
		WeShopArgueActivity.getLoadingDialog(activity).show();
		new Thread(new ArgueSubmitTask(this)).start();
	}
}
