package unnamed;

import android.content.DialogInterface;

/**
 * Close button of the plain message dialog of ResultDialogTask: closes the dialog.
 */
final class RetryClickListener implements DialogInterface.OnClickListener {
    RetryClickListener(ResultDialogTask task) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
