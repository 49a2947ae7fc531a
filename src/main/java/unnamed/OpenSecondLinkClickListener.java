/*
 * Click handler that launches the action of the second link in the loaded detail through
 * ActionLauncher.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class OpenSecondLinkClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;
	
	public OpenSecondLinkClickListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		// Needs at least two links, because get(1) throws IndexOutOfBoundsException otherwise.
		ActionLauncher.launch(WeShopDetailPageView.getActivity(view), WeShopDetailPageView.getDetail(view).links.get(1).action, null);
	}
}
