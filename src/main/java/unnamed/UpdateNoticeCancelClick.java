package unnamed;

import android.content.DialogInterface;

/**
 * "Not now" in the update notice: closes it without storing the notice, so it comes again.
 */
final class UpdateNoticeCancelClick implements DialogInterface.OnClickListener {
    UpdateNoticeCancelClick(UpdateNoticeTask task) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
