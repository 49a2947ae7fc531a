/*
 * Behaves exactly like CommentListRefresher: running it calls WeShopCommentListView.reloadList for
 * the view it holds.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopCommentListView;

public final class CommentListReloader implements Runnable {
	private WeShopCommentListView view;
	
	public CommentListReloader(WeShopCommentListView view) {
		this.view = view;
	}
	
	@Override
	public final void run() {
		WeShopCommentListView.reloadList(this.view);
	}
}
