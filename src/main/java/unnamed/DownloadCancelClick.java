package unnamed;

import android.content.DialogInterface;

/**
 * "Cancel" in the home page's download prompt: closes the prompt.
 */
final class DownloadCancelClick implements DialogInterface.OnClickListener {
    DownloadCancelClick(DownloadPromptListener owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
