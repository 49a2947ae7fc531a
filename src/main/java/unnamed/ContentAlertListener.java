package unnamed;

import android.content.DialogInterface;

/**
 * Closes a JavaScript alert of the content view.
 */
final class ContentAlertListener implements DialogInterface.OnClickListener {
    ContentAlertListener(ContentChromeClient client) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
