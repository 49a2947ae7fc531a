/*
 * Fetches page 1 of the friend dynamics, 20 items, records the page numbers and sets whether the
 * list is fully loaded. Two seconds later it posts ApplyFirstPageRunnable to show the page. A
 * failed status posts nothing, so this path never finishes loading, and exceptions are only
 * printed.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopFriendDynamicView;

public final class LoadFirstPageRunnable implements Runnable {
	final WeShopFriendDynamicView view;
	
	public LoadFirstPageRunnable(WeShopFriendDynamicView view) {
		this.view = view;
	}
	
	public final void run() {
		try {
			
			FriendDynamicResult result = ApiClient.getFriendDynamics(
					WeShopFriendDynamicView.getActivity(view),
					1, 20);

			if (result.status.success) {
				WeShopFriendDynamicView.setCurrentPage(view, result.pageInfo.currentPage);
				WeShopFriendDynamicView.setTotalPage(view, result.pageInfo.totalPage);
				
				// The list counts as all loaded when the current page equals the page count.
				if (WeShopFriendDynamicView.getCurrentPage(view) == WeShopFriendDynamicView.getTotalPage(view)) {
					WeShopFriendDynamicView.getListView(view).allLoaded = true;
				} else {
					WeShopFriendDynamicView.getListView(view).allLoaded = false;
				}
				// The delay is 2000 ms, and ApplyFirstPageRunnable then sets the current page to 1
				// whatever pageInfo reported.
				WeShopFriendDynamicView.getHandler(view).postDelayed(new ApplyFirstPageRunnable(this, result), 2000);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
