/*
 * Handles a refused approve on the UI thread. The progress dialog closes and the server's message
 * appears as a short toast. The approve count stays unchanged.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.view.WeShopCommentListView;

final class ApproveFailRunnable implements Runnable {
    private ApproveRequestTask parent;
    private ActionResultData result;

    ApproveFailRunnable(ApproveRequestTask parent, ActionResultData result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public final void run() {
        WeShopCommentListView.getProgressDialog(this.parent.parent.holder.view).dismiss();
        Toast.makeText(this.parent.parent.holder.view.getContext(), this.result.message, Toast.LENGTH_SHORT).show();
    }
}
