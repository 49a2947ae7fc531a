/*
 * Handles the negative button of the load error dialog by finishing the host activity of the view
 * the failed loader belonged to; the button index is not used.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.CListGridImgTxtView;

/**
 * A listener which will be activated when user press cancel button in {@link LoadErrorDialog}
 */
final class DialogCancelListener implements DialogInterface.OnClickListener {
    private LoadErrorDialog errorDialog;

    DialogCancelListener(LoadErrorDialog errorDialog) {
        this.errorDialog = errorDialog;
    }

    /**
     * close the host activity
     */
    public final void onClick(DialogInterface dialog, int which) {
        CListGridImgTxtView.getHostActivity(this.errorDialog.loader.owner).finish();
    }
}
