/*
 * Click handler that launches the action of the third link in the loaded detail through
 * ActionLauncher.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class OpenThirdLinkClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;
	
	public OpenThirdLinkClickListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		// Needs at least three links, because get(2) throws IndexOutOfBoundsException otherwise.
		ActionLauncher.launch(WeShopDetailPageView.getActivity(view), WeShopDetailPageView.getDetail(view).links.get(2).action, null);
	}
}
