/*
 * Closes the argue screen when the back control is clicked, without setting a result.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.WeShopArgueActivity;

public final class BackClickListener implements View.OnClickListener {
	private WeShopArgueActivity activity;
	
	public BackClickListener(WeShopArgueActivity parent) {
		activity = parent;
		
	}

	public final void onClick(View v) {
		activity.finish();
	}
}
