/*
 * Click handler that builds an action of type 200010 carrying the shop id and launches it through
 * ActionLauncher.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class OpenShopClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;
	
	public OpenShopClickListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {

		ActionItem item = new ActionItem();
		item.actionType = 200010;
		// Example: a shopId of 15 gives "&shopId=15".
		item.actionParam = "&shopId=" + WeShopDetailPageView.getDetail(view).shop.shopId;
		
		ActionLauncher.launch(WeShopDetailPageView.getActivity(view), item, null);
	}
}
