/*
 * Shows an exception's message as a long toast on the action view's activity.
 * ActionSpinnerListener posts it to the view's handler when its catalog request throws.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.view.ActionView;

final class ErrorToastTask implements Runnable {
    private ActionSpinnerListener listener;
    private Exception exception;

    ErrorToastTask(ActionSpinnerListener actionSpinnerListener, Exception exception) {
        this.listener = actionSpinnerListener;
        this.exception = exception;
    }

    @Override
    public final void run() {
        Toast.makeText(ActionView.getActivity(this.listener.actionView), this.exception.getMessage(), Toast.LENGTH_LONG).show();
    }
}
