package unnamed;

import android.content.DialogInterface;

/**
 * Closes a JavaScript alert of the inner web view.
 */
final class InnerWebAlertListener implements DialogInterface.OnClickListener {
    InnerWebAlertListener(InnerWebChromeClient client) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
