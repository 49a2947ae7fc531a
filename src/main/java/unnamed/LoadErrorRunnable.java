/*
 * Shows an alert with the load error on the content view's activity. It shows a dialog, so it is
 * posted to the main thread.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.ContentShowView;

/**
 * Tells that a content page could not be loaded; Retry loads it again, Close leaves the screen.
 */
final class LoadErrorRunnable implements Runnable {
    private final ContentShowLoadRunnable runnable;
    private final Exception error;

    LoadErrorRunnable(ContentShowLoadRunnable runnable, Exception error) {
        this.runnable = runnable;
        this.error = error;
    }

    @Override
    public void run() {
        final ContentShowView view = runnable.contentView;
        // String.valueOf turns a null exception message into the text "null" instead of failing.
        new AlertDialog.Builder(view.context).setIcon(R.drawable.icon).setTitle(R.string.dialog_title)
                .setMessage(String.valueOf(error.getMessage()))
                .setPositiveButton(R.string.retry_btn, (dialog, which) -> {
                    // Retry shows the spinner again and reruns the view's loader on a new thread,
                    // so the reload also stays off the main thread.
                    view.progressDialog.show();
                    new Thread(view.loadContent).start();
                })
                .setNegativeButton(R.string.close_btn, (dialog, which) -> view.context.finish()).show();
    }
}
