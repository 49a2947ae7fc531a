/*
 * Applies a successful subscribe on the UI thread. It shows a toast, relabels the subscribe button
 * and sets favState.subscribed to false. It also stores the reply's unsubscribeInfo, whose id
 * DetailUnsubscribeTask sends; a null unsubscribeInfo keeps the previous one.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

final class DetailSubscribeResultRunnable implements Runnable {
	private DetailSubscribeTask task;
	private PointsResponse result;
	
	DetailSubscribeResultRunnable(DetailSubscribeTask task, PointsResponse result) {
		this.task = task;
		this.result = result;
	}
	
	public final void run() {
		Toast.makeText(this.task.view.getContext(), WeShopDetailPageView.getHelper(this.task.view).getResources().getString(2131165580), Toast.LENGTH_SHORT).show();
		WeShopDetailPageView.getSubscribeButton(this.task.view).setText(2131165582);
		WeShopDetailPageView.getDetailData(this.task.view).favState.subscribed = false;
		if (this.result.unsubscribeInfo != null) {
			WeShopDetailPageView.getDetailData(this.task.view).favState.unsubscribeInfo = this.result.unsubscribeInfo;
		}
	}
}
