package unnamed;

import android.content.DialogInterface;

/**
 * Close button of the shake error dialog; the screen is ready for the next shake already.
 */
final class ShakeErrorCloseListener implements DialogInterface.OnClickListener {
    ShakeErrorCloseListener(ShakeErrorDialogTask task) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
