/*
 * Retry handler of the detail error dialog: it shows the page's progress dialog again and reruns
 * the page's load task on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.CommodityDetailPageView;

final class DetailErrorRetryListener implements DialogInterface.OnClickListener {
	private DetailErrorDialogTask owner;

	DetailErrorRetryListener(DetailErrorDialogTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CommodityDetailPageView.getProgressDialog(owner.owner.view).show();
		new Thread(CommodityDetailPageView.getLoadTask(owner.owner.view)).start();
	}
}
