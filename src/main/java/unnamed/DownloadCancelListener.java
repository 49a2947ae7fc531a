package unnamed;

import android.content.DialogInterface;

/**
 * "Cancel" in the download prompt of the content view or the inner web view: closes the prompt.
 */
final class DownloadCancelListener implements DialogInterface.OnClickListener {
    DownloadCancelListener(ContentShowDownloadListener owner) {
    }

    DownloadCancelListener(DownloadStartListener owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
