package unnamed;

import android.content.DialogInterface;

/**
 * "Cancel" after the payment screen could not be started: closes the dialog and leaves the
 * payment list open.
 */
final class PayDialogCancelListener implements DialogInterface.OnClickListener {
    PayDialogCancelListener(PayTask2 task) {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
