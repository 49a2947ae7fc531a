/*
 * Click handler that launches the shop's contact action, the same action
 * OpenContactLinkClickListener uses, only after checkLoggedIn returns true.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class OpenServiceLinkClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;
	
	public OpenServiceLinkClickListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {

		// When the check fails, the click has no effect here.
		if (DensityUtil.checkLoggedIn((Context) WeShopDetailPageView.getActivity(view))) {
			ActionLauncher.launch(WeShopDetailPageView.getActivity(view),
					WeShopDetailPageView.getDetail(view).shop.contactAction,
					null);
		}
	}
}
