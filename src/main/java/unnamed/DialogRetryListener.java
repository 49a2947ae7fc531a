/*
 * Handles the positive button of the load error dialog by showing the view's progress dialog again
 * and starting the view's loader on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.CListGridImgTxtView;

/**
 * A listener which will be activated when user press retry button in {@link LoadErrorDialog}
 */
final class DialogRetryListener implements DialogInterface.OnClickListener {
    private LoadErrorDialog errorDialog;

    DialogRetryListener(LoadErrorDialog errorDialog) {
        this.errorDialog = errorDialog;
    }

    /**
     * retry
     */
    public final void onClick(DialogInterface dialog, int which) {
        CListGridImgTxtView.getProgressDialog(this.errorDialog.loader.owner).show();
        // The loader stored in the view is started, not the one the dialog refers to.
        new Thread(CListGridImgTxtView.getLoader(this.errorDialog.loader.owner)).start();
    }
}
