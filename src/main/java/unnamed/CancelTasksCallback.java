/*
 * On cancel, stops the detail page's detail and favorite tasks, passing true so that a running
 * task may be interrupted.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class CancelTasksCallback implements CancelCallback {
	private WeShopDetailPageView view;
	
	public CancelTasksCallback(WeShopDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onCancel() {
		// Each task is checked separately because either one may be null.
		if (WeShopDetailPageView.getDetailTask(view) != null) {
			WeShopDetailPageView.getDetailTask(view).cancel(true);
		}
		if (WeShopDetailPageView.getFavoriteTask(view) != null) {
			WeShopDetailPageView.getFavoriteTask(view).cancel(true);
		}
	}
}
