/*
 * Counterpart of DetailSubscribeTask: calls ApiClient.unsubscribe with the helper and
 * favState.unsubscribeInfo's id. It posts DetailUnsubscribeResultRunnable only on success;
 * exceptions, including one from a null unsubscribeInfo, are logged.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class DetailUnsubscribeTask implements Runnable {
	final WeShopDetailPageView view;
	
	public DetailUnsubscribeTask(WeShopDetailPageView view) {
		this.view = view;
	}
	
	public final void run() {
		try {
			PointsResponse response = ApiClient.unsubscribe(WeShopDetailPageView.getHelper(this.view), WeShopDetailPageView.getDetailData(this.view).favState.unsubscribeInfo.id);
			if (response.status.success) {
				WeShopDetailPageView.getHandler(this.view).post(new DetailUnsubscribeResultRunnable(this, response));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
