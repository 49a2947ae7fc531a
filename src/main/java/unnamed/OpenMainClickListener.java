/*
 * Click handler that returns from the finish view to the main activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.main;
import cn.ralrotra.client753520.view.WeShopFinishView;

public final class OpenMainClickListener implements View.OnClickListener {
	private WeShopFinishView view;
	
	public OpenMainClickListener(WeShopFinishView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {

		Intent intent = new Intent(WeShopFinishView.getActivity(view), main.class);
		// setFlags replaces any existing flags and addFlags then ORs in SINGLE_TOP. Together they
		// finish the activities above an existing main instance and deliver the intent to that
		// instance instead of creating a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		WeShopFinishView.getActivity(view).startActivity(intent);
	}
}
