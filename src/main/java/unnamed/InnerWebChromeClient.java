/*
 * Handles file-upload requests and JavaScript alerts for an InnerWebView on top of the wrapped
 * base client. Each chooser overload stores the page's callback in the view's mUploadMessage and
 * starts a chooser with request code 1. FileChooserResultListener answers that request and clears
 * the field afterwards. The two- and three-argument forms offer images only; the one-argument form
 * offers any file type.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client753520.MyWebChromeClient;
import cn.ralrotra.client753520.view.InnerWebView;

public final class InnerWebChromeClient extends MyWebChromeClient {
	private InnerWebView innerWebView;

	public InnerWebChromeClient(InnerWebView innerWebView,
			WebChromeClient base) {
		super(base);
		this.innerWebView = innerWebView;
	}

	@TargetApi(7)
	@Override
	public final void openFileChooser(ValueCallback uploadfileGB2,
			String accepttype, String capturetype) {
		// Overwrites a callback that may still be waiting for an answer.
		innerWebView.mUploadMessage = uploadfileGB2;
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		innerWebView.context
				.startActivityForResult(Intent.createChooser(i,
						innerWebView.context
								.getString(2131165408)),
						1);
	}

	@TargetApi(7)
	@Override
	public final void openFileChooser(ValueCallback uploadfileGB2, String accepttype) {
		innerWebView.mUploadMessage = uploadfileGB2;
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		innerWebView.context
				.startActivityForResult(Intent.createChooser(i,
						innerWebView.context
								.getString(2131165408)),
						1);
	}

	@Override
	public final void openFileChooser(ValueCallback uploadfileHTML5) {
		// Ignores the request while an earlier callback is unanswered, so this overload opens one
		// chooser at a time.
		if (innerWebView.mUploadMessage == null) {
			innerWebView.mUploadMessage = uploadfileHTML5;

			Intent i = new Intent(Intent.ACTION_GET_CONTENT);
			i.addCategory(Intent.CATEGORY_OPENABLE);
			i.setType("*/*");
			innerWebView.context.startActivityForResult(Intent.createChooser(i,
					innerWebView.context.getString(2131165271)), 1);
		}
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		AlertDialog.Builder b = new AlertDialog.Builder(innerWebView.context)
				.setTitle(2131165224).setMessage(
						message).setNegativeButton(
						2131165225,
						new InnerWebAlertListener(this));

		// Unlike the ContentShowView client, this dialog can be dismissed without pressing its
		// button.
		b.setCancelable(true);
		b.create();
		b.show();
		// The JsResult is completed before the user reacts, and returning true stops the WebView
		// from showing its own dialog.
		result.cancel();
		return true;
	}
}
