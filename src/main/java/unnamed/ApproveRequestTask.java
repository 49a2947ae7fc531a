/*
 * Sends the approve request off the UI thread and builds an ActionResultData from the reply's
 * StatusInfo child. Success, refusal and an exception each post their own runnable to the UI
 * handler, and all three close the progress dialog.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopCommentListView;

final class ApproveRequestTask implements Runnable {
    final ApproveClickListener parent;

    ApproveRequestTask(ApproveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        try {
            // The URL is the base URL, then the WsCommentApproval page with the shared page
            // extension, then the commentId, then the common parameters.
            String url = UrlHelper.getBaseUrl(this.parent.holder.activity, "") + "/weshop/item/WsCommentApproval." + UrlHelper.PAGE_EXTENSION + "?commentId=" + this.parent.item.commentId + UrlHelper.getCommonParams(this.parent.holder.activity);
            ActionResultData result = new ActionResultData(new org.json.JSONObject(HttpClient.fetch(this.parent.holder.activity, url, 0, true, false)).optJSONObject("StatusInfo"));
            if (result.success) {
                WeShopCommentListView.getUiHandler(this.parent.holder.view).post(new ApproveSuccessRunnable(this, result));
            } else {
                WeShopCommentListView.getUiHandler(this.parent.holder.view).post(new ApproveFailRunnable(this, result));
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            // The error path also posts, so the dialog opened on click is closed even when the
            // fetch throws.
            WeShopCommentListView.getUiHandler(this.parent.holder.view).post(new ApproveErrorRunnable(this));
        }
    }
}
