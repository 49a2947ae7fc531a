/*
 * Applies a successful unsubscribe on the UI thread. It shows a toast, relabels the subscribe
 * button and sets favState.subscribed to true. It keeps the reply's subscribeInfo, when present,
 * so DetailSubscribeTask sends that id next time.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

final class DetailUnsubscribeResultRunnable implements Runnable {
	private DetailUnsubscribeTask task;
	private PointsResponse result;
	
	DetailUnsubscribeResultRunnable(DetailUnsubscribeTask task, PointsResponse result) {
		this.task = task;
		this.result = result;
	}
	
	public final void run() {
		Toast.makeText(WeShopDetailPageView.getHelper(this.task.view), WeShopDetailPageView.getHelper(this.task.view).getResources().getString(2131165579), Toast.LENGTH_SHORT).show();
		WeShopDetailPageView.getSubscribeButton(this.task.view).setText(2131165583);
		WeShopDetailPageView.getDetailData(this.task.view).favState.subscribed = true;
		if (this.result.subscribeInfo != null) {
			WeShopDetailPageView.getDetailData(this.task.view).favState.subscribeInfo = this.result.subscribeInfo;
		}
	}
}
