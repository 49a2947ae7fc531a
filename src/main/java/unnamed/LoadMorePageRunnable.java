/*
 * Fetches the next friend-dynamic page using the view's current page number and updates the page
 * counts and the all-loaded flag. It drops type-4 items whose content body is null, then posts
 * AppendPageRunnable two seconds later. As with the first page, a failed status or an exception
 * posts nothing.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopFriendDynamicView;

public final class LoadMorePageRunnable implements Runnable {
	final WeShopFriendDynamicView view;
	
	public LoadMorePageRunnable(WeShopFriendDynamicView view) {
		this.view = view;
	}
	
	public final void run() {
		try {
			
			// Requests the current page, already advanced by onLoadMore, 20 items at a time.
			FriendDynamicResult result = ApiClient.getFriendDynamics(
					WeShopFriendDynamicView.getActivity(view),
					WeShopFriendDynamicView.getCurrentPage(view), 20);

			if (result.status.success) {
				WeShopFriendDynamicView.setCurrentPage(view, result.pageInfo.currentPage);
				WeShopFriendDynamicView.setTotalPage(view, result.pageInfo.totalPage);
				
				// Example: currentPage 3 with totalPage 5 leaves allLoaded false, so more pages
				// can still be requested.
				if (WeShopFriendDynamicView.getCurrentPage(view) == WeShopFriendDynamicView.getTotalPage(view)) {
					WeShopFriendDynamicView.getListView(view).allLoaded = true;
				} else {
					WeShopFriendDynamicView.getListView(view).allLoaded = false;
				}
				for(int i=0;i<result.items.size();i++){
					//剔除掉几种不要展示的消息
					if(result.items.get(i).type==4){
						if(result.items.get(i).content.body==null){
							// Stepping i back re-checks the slot that the removal shifted down.
							// For example, removing index 0 of [A, B] moves B to index 0, and i
							// goes to -1 and then back to 0.
							result.items.remove(i);
							i--;
						}
					}
				}
				WeShopFriendDynamicView.getHandler(view).postDelayed(new AppendPageRunnable(this, result), 2000);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
