/*
 * Runnable wrapper that calls WeShopCommentListView.reloadList on the view it holds, wherever it
 * is posted or run.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopCommentListView;

public final class CommentListRefresher implements Runnable {
	private WeShopCommentListView view;
	
	public CommentListRefresher(WeShopCommentListView view) {
		this.view = view;
	}
	
	@Override
	public final void run() {
		WeShopCommentListView.reloadList(this.view);
	}
}
