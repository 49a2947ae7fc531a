/*
 * Answers every download the WebView starts with a confirmation dialog instead of downloading at
 * once.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import cn.ralrotra.client753520.view.InnerWebView;

public final class DownloadStartListener implements DownloadListener {
	final InnerWebView innerWebView;

	public DownloadStartListener(InnerWebView wview) {
		innerWebView = wview;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		// The confirm listener receives the download URL. The cancel listener gets only this
		// listener.
		new AlertDialog.Builder(innerWebView.context).setIcon(2130837662)
				.setTitle(2131165224).setMessage(
						2131165370).setPositiveButton(
						2131165221,
						new DownloadConfirmListener(this, url)).setNegativeButton(
						2131165222,
						new DownloadCancelListener(this)).show();
	}

}
