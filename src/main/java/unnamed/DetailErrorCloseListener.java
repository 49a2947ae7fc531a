/*
 * Negative-button handler of the detail load error dialog: a click finishes the host activity of
 * the detail page that the dialog belongs to, reached through the dialog task's loader.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.CommodityDetailPageView;

final class DetailErrorCloseListener implements DialogInterface.OnClickListener {
	private DetailErrorDialogTask owner;

	DetailErrorCloseListener(DetailErrorDialogTask owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CommodityDetailPageView.getHost(this.owner.owner.view).finish();
	}
}
