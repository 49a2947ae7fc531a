package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button of a confirm dialog (a file of the file list, logging out): closes the dialog.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
    CancelClickListener(Object owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
