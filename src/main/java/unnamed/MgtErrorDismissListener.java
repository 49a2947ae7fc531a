package unnamed;

import android.content.DialogInterface;

/**
 * Closes the alert that reports a failed receiver list load.
 */
final class MgtErrorDismissListener implements DialogInterface.OnClickListener {
    MgtErrorDismissListener(ReceiverMgtLoadTask task) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
