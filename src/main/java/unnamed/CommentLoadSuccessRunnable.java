/*
 * Runs on the comment view's handler after CommentPageLoader stored a new page. It dismisses the
 * progress dialog, sets the self icon to one of two drawables chosen by the already-flipped self
 * mode, and refreshes the adapter.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopCommentListView;

final class CommentLoadSuccessRunnable implements Runnable {
	private CommentPageLoader task;
	
	CommentLoadSuccessRunnable(CommentPageLoader task) {
		this.task = task;
	}
	
	public final void run() {
		WeShopCommentListView.getProgressDialog(this.task.view).dismiss();
		if (WeShopCommentListView.isSelfMode(this.task.view)) {
			WeShopCommentListView.getSelfIcon(this.task.view).setImageDrawable(
					WeShopCommentListView.getContext(this.task.view).getResources().getDrawable(
							2130837674));
		} else {
			WeShopCommentListView.getSelfIcon(this.task.view).setImageDrawable(
					WeShopCommentListView.getContext(this.task.view).getResources().getDrawable(
							2130837673));
		}
		WeShopCommentListView.getAdapter(this.task.view).notifyDataSetChanged();
	}
}
