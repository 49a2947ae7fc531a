/*
 * Routes a ContentShowView's web page file-upload requests and JavaScript alerts through that
 * view's activity, and passes the wrapped base client to the parent. Each chooser overload stores
 * the page's ValueCallback in the view's mUploadMessage and starts a system chooser with request
 * code 1. Whatever handles that activity result must hand the picked Uri to the callback and reset
 * the field. Alerts appear as the app's own dialog instead of the WebView's.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client753520.MyWebChromeClient;
import cn.ralrotra.client753520.view.ContentShowView;

public final class ContentChromeClient extends MyWebChromeClient {
	private ContentShowView contentView;

	public ContentChromeClient(ContentShowView wview,
			WebChromeClient base) {
		super(base);
		contentView = wview;
	}

	@Override
	public final void openFileChooser(ValueCallback uploadfileGB2,
			String accepttype, String capturetype) {
		// Overwrites any callback still waiting, without answering it. Only the one-argument
		// overload checks for a pending callback first.
		contentView.mUploadMessage = uploadfileGB2;
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		contentView.context
				.startActivityForResult(Intent.createChooser(i,
						contentView.context
								.getString(2131165408)),
						1);
	}

	@Override
	public final void openFileChooser(ValueCallback uploadfileGB2, String accepttype) {
		contentView.mUploadMessage = uploadfileGB2;
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		contentView.context
				.startActivityForResult(Intent.createChooser(i,
						contentView.context
								.getString(2131165408)),
						1);
	}

	/**
	 * Unlike the other two overloads, this one accepts any MIME type and does nothing while an
	 * earlier callback is still pending.
	 */
	@Override
	public final void openFileChooser(ValueCallback uploadfileHTML5) {
		if (contentView.mUploadMessage == null) {
			contentView.mUploadMessage = uploadfileHTML5;

			Intent i = new Intent(Intent.ACTION_GET_CONTENT);
			i.addCategory(Intent.CATEGORY_OPENABLE);
			i.setType("*/*");
			contentView.context.startActivityForResult(Intent.createChooser(i,
					contentView.context.getString(2131165271)), 1);
		}
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		AlertDialog.Builder b = new AlertDialog.Builder(contentView.context)
				.setTitle(2131165224).setMessage(
						message).setNegativeButton(
						2131165225,
						new ContentAlertListener(this));

		// Not cancelable, so the dialog closes only through its button.
		b.setCancelable(false);
		b.create();
		b.show();
		// The JsResult is settled at once rather than from the button, and returning true keeps
		// the WebView from showing its own alert.
		result.cancel();
		return true;
	}
}
