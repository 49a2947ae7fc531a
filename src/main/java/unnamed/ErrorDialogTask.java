/*
 * Runnable that shows a dialog on main with an exception's message and offers retry and force-quit
 * buttons. The activity field is package-visible so ErrorRetryClick and ErrorQuitClick can act on
 * it.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.main;

public final class ErrorDialogTask implements Runnable {
    final main activity;
    private Exception exception;

    public ErrorDialogTask(main main, Exception exception) {
        this.activity = main;
        this.exception = exception;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(this.activity).setIcon(R.drawable.alert2).setTitle(R.string.alert_title).setMessage(this.exception.getMessage()).setPositiveButton(R.string.retry, new ErrorRetryClick(this)).setNegativeButton(R.string.force_quit, new ErrorQuitClick(this)).show();
    }
}
