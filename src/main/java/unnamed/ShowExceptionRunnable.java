/*
 * Shows, in the evaluation view, the message of an exception thrown while submitting.
 * SubmitRunnable's catch block posts it to the view's handler.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopEvaluationView;

final class ShowExceptionRunnable implements Runnable {
    
    private SubmitRunnable runner;
    private Exception error;

    ShowExceptionRunnable(SubmitRunnable runnable, Exception exception) {
        this.runner=runnable;
        this.error=exception;
    }

    @Override
    public final void run() {
        WeShopEvaluationView.showMessage(this.runner.listener.view, WeShopEvaluationView.getActivity(this.runner.listener.view), this.error.getMessage());
    }
}
