/*
 * Shows an update notice dialog on main with the given message. The url, lastId and checkDate
 * fields are package-visible for the button handlers, UpdateNoticeOkClick and
 * UpdateNoticeCancelClick.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.main;

public final class UpdateNoticeTask implements Runnable {
    final main activity;
    final String url;
    final String lastId;
    final String checkDate;
    private String message;

    public UpdateNoticeTask(main main, String url, String message, String lastId, String checkDate) {
        this.activity = main;
        this.url = url;
        this.message = message;
        this.lastId = lastId;
        this.checkDate = checkDate;
    }

    @Override
    public final void run() {
        String okText = this.activity.getString(R.string.download_update);
        String cancelText = this.activity.getString(R.string.no_now_update);
        // An empty URL switches the buttons to the config-download and cancel-download texts,
        // otherwise they read download-update and not-now. url must be non-null, because equals is
        // called on it.
        if (this.url.equals("")) {
            okText = this.activity.getString(R.string.new_config_download);
            cancelText = this.activity.getString(R.string.cancel_download);
        }
        new AlertDialog.Builder(this.activity).setIcon(R.drawable.alert2).setTitle(R.string.notice).setMessage(this.message).setPositiveButton(okText, new UpdateNoticeOkClick(this)).setNegativeButton(cancelText, new UpdateNoticeCancelClick(this)).show();
    }
}
