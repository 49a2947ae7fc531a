/*
 * Click handler that builds an action of type 200009 for the shop owner's id and launches it
 * through ActionLauncher.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class OpenHomePageClickListener implements View.OnClickListener {
	private WeShopDetailPageView view;
	
	public OpenHomePageClickListener(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onClick(View v) {

		ActionItem item = new ActionItem();
		item.actionType = 200009;
		// Example: an ownerId of 42 gives the actionParam "&hpUid=42".
		item.actionParam = "&hpUid=" + WeShopDetailPageView.getDetail(view).shop.ownerId;
		
		ActionLauncher.launch(WeShopDetailPageView.getActivity(view), item, null);
	}
}
