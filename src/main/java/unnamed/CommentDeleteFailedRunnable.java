/*
 * Runs on the comment list's UI handler after a refused delete and shows the result's message
 * through the view's showMessage. The comment stays in the list.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopCommentListView;

final class CommentDeleteFailedRunnable implements Runnable {
    private CommentDeleteTask parent;
    private ActionResultData result;

    CommentDeleteFailedRunnable(CommentDeleteTask parent, ActionResultData result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public final void run() {
        WeShopCommentListView.showMessage(this.parent.task.holder.view, this.parent.task.holder.activity, this.result.message);
    }
}
