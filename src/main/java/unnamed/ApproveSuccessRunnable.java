/*
 * Applies a successful approve on the UI thread: it closes the dialog, raises the comment's
 * approve count on screen and shows the server message.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.view.WeShopCommentListView;

final class ApproveSuccessRunnable implements Runnable {
    private ApproveRequestTask parent;
    private ActionResultData result;

    ApproveSuccessRunnable(ApproveRequestTask parent, ActionResultData result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public final void run() {
        WeShopCommentListView.getProgressDialog(this.parent.parent.holder.view).dismiss();
        CommentItem commentItem = this.parent.parent.item;
        // The count is raised locally, not reloaded. A zan of 4 becomes 5, and the row then shows
        // the string resource, a space and 5.
        commentItem.zan++;
        this.parent.parent.viewHolder.extraTextView.setText(this.parent.parent.holder.activity.getResources().getString(2131165649) + " " + this.parent.parent.item.zan);
        Toast.makeText(this.parent.parent.holder.view.getContext(), this.result.message, Toast.LENGTH_SHORT).show();
    }
}
