/*
 * Only ends the friend-dynamic view's loading state and loads no data.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopFriendDynamicView;

public final class RefreshRunnable implements Runnable {
	private WeShopFriendDynamicView view;
	
	public RefreshRunnable(WeShopFriendDynamicView view) {
		this.view = view;
	}
	
	public final void run() {
		WeShopFriendDynamicView.finishLoading(view);
	}
}
