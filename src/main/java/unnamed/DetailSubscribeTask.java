/*
 * Calls ApiClient.subscribe in the background with the id from the detail data's subscribeInfo.
 * Only a success status posts DetailSubscribeResultRunnable; other replies post nothing and
 * exceptions are logged.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

public final class DetailSubscribeTask implements Runnable {
	final WeShopDetailPageView view;
	
	public DetailSubscribeTask(WeShopDetailPageView view) {
		this.view = view;
	}
	
	public final void run() {
		try {
			PointsResponse response = ApiClient.subscribe(this.view.getContext(), WeShopDetailPageView.getDetailData(this.view).favState.subscribeInfo.id);
			if (response.status.success) {
				WeShopDetailPageView.getHandler(this.view).post(new DetailSubscribeResultRunnable(this, response));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
