/*
 * Shows the status message of a favorite result through the detail view's showMessage, reaching
 * the view through the parent of the owning FavoriteRunnable.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

final class ShowMessageRunnable implements Runnable {
	private FavoriteRunnable owner;
	private FavoriteResult item;
	
	ShowMessageRunnable(FavoriteRunnable owner, FavoriteResult item) {
		this.owner = owner;
		this.item = item;
	}
	
	public final void run() {
		WeShopDetailPageView.showMessage(owner.parent.view, WeShopDetailPageView.getActivity(owner.parent.view), item.status.message);
	}
}
