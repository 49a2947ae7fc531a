/*
 * Shows the message from a failed order-finish response in the evaluation view. SubmitRunnable
 * posts it to the view's handler when the StatusInfo node reports no success.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopEvaluationView;

final class ShowServerErrorRunnable implements Runnable {
    
    private SubmitRunnable runner;
    private ActionResultData result;

    ShowServerErrorRunnable(SubmitRunnable runnable, ActionResultData resultData) {
        this.runner = runnable;
        this.result = resultData;

    }

    @Override
    public final void run() {
        WeShopEvaluationView.showMessage(this.runner.listener.view, WeShopEvaluationView.getActivity(this.runner.listener.view), this.result.message);
    }
}
