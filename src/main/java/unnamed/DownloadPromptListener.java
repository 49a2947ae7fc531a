/*
 * Catches downloads started from main's web view and asks the user to confirm first. The download
 * button passes the URL to DownloadConfirmClick and the cancel button goes to DownloadCancelClick.
 * The user agent, content disposition, MIME type and length are not used.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.main;

public final class DownloadPromptListener implements DownloadListener {
    final main activity;

    public DownloadPromptListener(main main) {
        this.activity = main;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        new AlertDialog.Builder(this.activity).setIcon(R.drawable.alert2).setTitle(R.string.alert_title).setMessage(R.string.download_prompt).setPositiveButton(R.string.download, new DownloadConfirmClick(this, url)).setNegativeButton(R.string.cancel, new DownloadCancelClick(this)).show();
    }
}
