/*
 * Shows a server status message as a long toast on the action view's activity.
 * ActionSpinnerListener posts it to the view's handler when a catalog request reports failure.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.view.ActionView;

final class ToastMessageTask implements Runnable {
    private ActionSpinnerListener listener;
    private String message;

    ToastMessageTask(ActionSpinnerListener actionSpinnerListener, String message) {
        this.listener = actionSpinnerListener;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(ActionView.getActivity(this.listener.actionView), this.message, Toast.LENGTH_LONG).show();
    }
}
