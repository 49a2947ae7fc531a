/*
 * Confirm button of the update notice. It stores the notice's last id and check date in main's
 * notify preferences, then opens the notice URL with a VIEW intent unless the URL is empty.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.ralrotra.client753520.main;

final class UpdateNoticeOkClick implements DialogInterface.OnClickListener {
    private UpdateNoticeTask task;

    UpdateNoticeOkClick(UpdateNoticeTask updateNoticeTask) {
        this.task = updateNoticeTask;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Both values are saved before the URL is opened, so they stay saved even if starting a
        // viewer for the URL throws.
        main.getNotifyPrefs(this.task.activity).putString("NotifyLastID", this.task.lastId);
        main.getNotifyPrefs(this.task.activity).putString("NotifyLastCheckDate", this.task.checkDate);
        if (!this.task.url.equals("")) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.task.url));
            this.task.activity.startActivity(intent);
        }
    }
}
