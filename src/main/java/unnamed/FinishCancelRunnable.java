/*
 * Ends the evaluation screen after a successful order-finish request. It shows the same toast as
 * the comment path but sets result code 60235 instead of 222, so the calling activity can tell the
 * two paths apart by the code.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopEvaluationView;

final class FinishCancelRunnable implements Runnable {
    
    private SubmitRunnable runner;

    FinishCancelRunnable(SubmitRunnable runnable) {
        this.runner=runnable;
    }

    @Override
    public final void run() {
        Toast.makeText(WeShopEvaluationView.getActivity(this.runner.listener.view),R.string.send_success, Toast.LENGTH_SHORT).show();
        WeShopEvaluationView.getActivity(this.runner.listener.view).setResult(60235);
        WeShopEvaluationView.getActivity(this.runner.listener.view).finish();
    }
}
