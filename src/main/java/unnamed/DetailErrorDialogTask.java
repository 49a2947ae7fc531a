/*
 * Runnable posted to the detail page's handler after a load failure. It shows an alert that
 * carries the exception message, with a retry button and a close button whose listeners reach the
 * page back through owner.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client753520.view.CommodityDetailPageView;

final class DetailErrorDialogTask implements Runnable {
	final DetailHtmlLoader owner;
	private Exception error;

	DetailErrorDialogTask(DetailHtmlLoader owner, Exception error) {
		this.owner = owner;
		this.error = error;
	}

	@Override
	public final void run() {
		try {
			new AlertDialog.Builder(CommodityDetailPageView.getHost(owner.view)).setIcon(2130837662)
					.setTitle(2131165224).setMessage(this.error.getMessage())
					.setPositiveButton(2131165223, new DetailErrorRetryListener(this))
					.setNegativeButton(2131165225, new DetailErrorCloseListener(this)).show();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
