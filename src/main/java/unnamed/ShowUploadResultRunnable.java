/*
 * Shows the status message of a failed comment request in the evaluation view. SubmitRunnable
 * posts it to the view's handler, so the message is shown from that handler rather than from the
 * submit thread.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopEvaluationView;

final class ShowUploadResultRunnable implements Runnable {
    
    private SubmitRunnable runner;
    private ApiResult result;

    ShowUploadResultRunnable(SubmitRunnable runnable, ApiResult apiResult) {
        this.runner=runnable;
        this.result=apiResult;
    }

    @Override
    public final void run() {
        WeShopEvaluationView.showMessage(this.runner.listener.view, WeShopEvaluationView.getActivity(this.runner.listener.view), this.result.status.message);
    }
}
