/*
 * Click handler on the detail page that launches the shop's contact action through ActionLauncher,
 * with a null third argument.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class OpenContactLinkClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;
	
	public OpenContactLinkClickListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {

		// Launches the shop's contact action only when checkLoggedIn passes; otherwise nothing
		// happens.
		if (DensityUtil.checkLoggedIn((Context) WeShopDetailPageView.getActivity(view))) {
			// The action is read from the loaded detail, so getDetail must return a non-null value
			// when the click arrives.
			ActionLauncher.launch(WeShopDetailPageView.getActivity(view),
					WeShopDetailPageView.getDetail(view).shop.contactAction,
					null);
		}
	}
}
