package unnamed;

import android.content.DialogInterface;

/**
 * "Cancel" after the payment screen could not be started: closes the dialog and leaves the order
 * unpaid on the pay screen.
 */
final class PayCancelClickListener implements DialogInterface.OnClickListener {
    PayCancelClickListener(PayTask task) {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
