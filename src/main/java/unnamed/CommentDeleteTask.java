/*
 * Deletes one comment through ApiClient and reports the outcome on the comment list's UI handler.
 * Success posts the fade-out removal and a refusal posts the server message. An exception is only
 * printed, so nothing is posted in that case.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopCommentListView;

final class CommentDeleteTask implements Runnable {
    final CommentDeleteClickListener task;

    CommentDeleteTask(CommentDeleteClickListener task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            ActionResultData result = ApiClient.deleteComment(this.task.holder.activity, this.task.item.commentId);
            if (result.success) {
                WeShopCommentListView.getUiHandler(this.task.holder.view).post(new CommentRemoveAnimRunnable(this));
            } else {
                WeShopCommentListView.getUiHandler(this.task.holder.view).post(new CommentDeleteFailedRunnable(this, result));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
