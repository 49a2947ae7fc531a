/*
 * Replaces the friend-dynamic list with a freshly loaded first page and resets the page counter to
 * 1, then refreshes the adapter and ends loading.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopFriendDynamicView;

final class ApplyFirstPageRunnable implements Runnable {
	private LoadFirstPageRunnable owner;
	private FriendDynamicResult page;
	
	ApplyFirstPageRunnable(LoadFirstPageRunnable owner, FriendDynamicResult page) {
		this.owner = owner;
		this.page = page;
	}
	
	public final void run() {

		WeShopFriendDynamicView.setCurrentPage(owner.view, 1);
		// The old list is emptied before the view switches to page.items, and the adapter is then
		// pointed at the new list on the next step.
		WeShopFriendDynamicView.getItems(owner.view).clear();
		WeShopFriendDynamicView.setItems(owner.view, page.items);
		WeShopFriendDynamicView.getAdapter(owner.view).items = WeShopFriendDynamicView.getItems(owner.view);
		WeShopFriendDynamicView.getAdapter(owner.view).notifyDataSetChanged();
		
		WeShopFriendDynamicView.finishLoading(owner.view);
	}
}
