package unnamed;

import android.content.DialogInterface;

/**
 * Cancel button of the HTML shell's exit question: closes the dialog.
 */
final class ExitDialogCancelClickListener implements DialogInterface.OnClickListener {
    ExitDialogCancelClickListener(HtmlModeTouchListener listener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
