/*
 * Shows the page's loading dialog and runs its refresh task on a new background thread, starting
 * one thread per click.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeiboDetailPageView;

final class WeiboRefreshClickListener implements View.OnClickListener {

	private WeiboCommentAdapter adapter;
	
	WeiboRefreshClickListener(WeiboCommentAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		WeiboDetailPageView.getLoadingDialog(this.adapter.detailView).show();
		new Thread(WeiboDetailPageView.getRefreshTask(this.adapter.detailView)).start();
	}
}
