/*
 * Click handler that launches the action of the first link in the loaded detail through
 * ActionLauncher.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class OpenFirstLinkClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;
	
	public OpenFirstLinkClickListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		// Needs at least one link, because get(0) on an empty list throws
		// IndexOutOfBoundsException.
		ActionLauncher.launch(WeShopDetailPageView.getActivity(view), WeShopDetailPageView.getDetail(view).links.get(0).action, null);
	}
}
