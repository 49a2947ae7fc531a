/*
 * Appends a loaded page of friend-dynamic items to the view's list, points the adapter at that
 * list, refreshes it and ends the loading state.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopFriendDynamicView;

final class AppendPageRunnable implements Runnable {
	private LoadMorePageRunnable owner;
	private FriendDynamicResult page;
	
	AppendPageRunnable(LoadMorePageRunnable owner, FriendDynamicResult page) {
		this.owner = owner;
		this.page = page;
	}

	public final void run() {
		// An empty page adds nothing, but the adapter is still refreshed and loading still
		// finishes.
		if(page.items.size()>0)
			WeShopFriendDynamicView.getItems(owner.view).addAll(page.items);
		WeShopFriendDynamicView.getAdapter(owner.view).items = WeShopFriendDynamicView.getItems(owner.view);
		WeShopFriendDynamicView.getAdapter(owner.view).notifyDataSetChanged();
		
		WeShopFriendDynamicView.finishLoading(owner.view);
	}
}
