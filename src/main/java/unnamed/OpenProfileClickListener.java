/*
 * Click handler that builds an action of type 200009 for the shop's userId and launches it through
 * ActionLauncher.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class OpenProfileClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;
	
	public OpenProfileClickListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {
		
		ActionItem item = new ActionItem();
		item.actionType = 200009;
		// Example: a userId of 7 gives "&hpUid=7"; OpenHomePageClickListener uses ownerId in the
		// same spot.
		item.actionParam = "&hpUid=" + WeShopDetailPageView.getDetail(view).shop.userId;
		
		ActionLauncher.launch(WeShopDetailPageView.getActivity(view), item, null);
	}
}
