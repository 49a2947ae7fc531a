/*
 * Ends the evaluation screen after a successful comment. It shows the send_success toast, sets
 * result code 222 for the calling activity and finishes. SubmitRunnable posts it to the view's
 * handler.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopEvaluationView;

final class FinishOkRunnable implements Runnable {
    
    private SubmitRunnable runner;

    FinishOkRunnable(SubmitRunnable runnable) {
        this.runner=runnable;
    }

    @Override
    public final void run() {
        Toast.makeText(WeShopEvaluationView.getActivity(this.runner.listener.view),R.string.send_success, Toast.LENGTH_SHORT).show();
        WeShopEvaluationView.getActivity(this.runner.listener.view).setResult(222);
        WeShopEvaluationView.getActivity(this.runner.listener.view).finish();
    }
}
