/*
 * Retry button of the error dialog: it marks main as loading, then runs main's content-load
 * runnable on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.main;

final class ErrorRetryClick implements DialogInterface.OnClickListener {
    private ErrorDialogTask task;

    ErrorRetryClick(ErrorDialogTask errorDialogTask) {
        this.task = errorDialogTask;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ApiClient.log("loadContent Start 4");
        // The flag is set before the thread starts, so callers that check isLoading, such as the
        // location listener, do not start a second load.
        main.setLoading(this.task.activity, true);
        new Thread(main.getLoadContentRunnable(this.task.activity)).start();
    }
}
