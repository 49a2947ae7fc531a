/*
 * Closes the progress dialog after the approve request threw. No message is shown.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopCommentListView;

final class ApproveErrorRunnable implements Runnable {
    private ApproveRequestTask parent;

    ApproveErrorRunnable(ApproveRequestTask parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        WeShopCommentListView.getProgressDialog(this.parent.parent.holder.view).dismiss();
    }
}
