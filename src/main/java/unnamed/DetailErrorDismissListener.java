package unnamed;

import android.content.DialogInterface;

/**
 * Closes the alert that reports a failed save of a receiver address.
 */
final class DetailErrorDismissListener implements DialogInterface.OnClickListener {
    DetailErrorDismissListener(ReceiverDetailErrorRunnable runnable) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
