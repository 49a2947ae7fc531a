/*
 * Starts approving a comment. Only when DensityUtil.checkLoggedIn passes, it shows the view's
 * progress dialog and runs ApproveRequestTask on a new thread, and the result that thread posts
 * closes the dialog.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopCommentListView;

final class ApproveClickListener implements View.OnClickListener {
    final CommentListAdapter holder;
    final CommentItem item;
    final CommentViewHolder viewHolder;

    ApproveClickListener(CommentListAdapter holder, CommentItem item, CommentViewHolder viewHolder) {
        this.holder = holder;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        if (DensityUtil.checkLoggedIn(this.holder.activity)) {
            WeShopCommentListView.getProgressDialog(this.holder.view).show();
            new Thread(new ApproveRequestTask(this)).start();
        }
    }
}
