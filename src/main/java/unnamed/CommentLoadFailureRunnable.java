/*
 * Posted by CommentPageLoader when loading throws or answers a failed status; it only dismisses
 * the view's progress dialog on the UI thread.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopCommentListView;

final class CommentLoadFailureRunnable implements Runnable {
	private CommentPageLoader task;
	
	CommentLoadFailureRunnable(CommentPageLoader task) {
		this.task = task;
	}
	
	public final void run() {
		WeShopCommentListView.getProgressDialog(this.task.view).dismiss();
	}
}
