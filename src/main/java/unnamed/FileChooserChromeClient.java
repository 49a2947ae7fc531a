/*
 * Chrome client for the HTML mode activity that lets file inputs on a page pick content through
 * the system chooser, and replaces JavaScript alerts with the app's own dialog. Each chooser hook
 * stores the page's ValueCallback on the activity reached through the ActivityHolder. It then
 * starts a GET_CONTENT chooser with request code 1, so the picked content comes back through the
 * activity's onActivityResult under that code.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client753520.HtmlModeActivity;
import cn.ralrotra.client753520.MyWebChromeClient;

final class FileChooserChromeClient extends MyWebChromeClient {

	private ActivityHolder owner;

	FileChooserChromeClient(ActivityHolder helper, WebChromeClient webChromeClient) {
		super(webChromeClient);

		owner = helper;
	}

	/**
	 * acceptType and capture are ignored; only images are offered.
	 */
	public final void openFileChooser(ValueCallback uploadMsg, String acceptType, String capture) {
		HtmlModeActivity.setUploadCallback(owner.host.activity, uploadMsg);
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		owner.host.activity.startActivityForResult(Intent.createChooser(i, owner.host.activity.getString(2131165408)), 1);
	}

	public final void openFileChooser(ValueCallback uploadMsg, String acceptType) {
		HtmlModeActivity.setUploadCallback(owner.host.activity, uploadMsg);
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		owner.host.activity.startActivityForResult(Intent.createChooser(i, owner.host.activity.getString(2131165408)), 1);
	}

	/**
	 * Unlike the other two overloads, this one starts a chooser only when no callback is pending,
	 * and it accepts any MIME type. A second request while one is open is dropped, and uploadMsg
	 * is never called.
	 */
	public final void openFileChooser(ValueCallback uploadMsg) {
		if (HtmlModeActivity.getUploadCallback(owner.host.activity) == null) {
			HtmlModeActivity.setUploadCallback(owner.host.activity, uploadMsg);
			Intent i = new Intent(Intent.ACTION_GET_CONTENT);
			i.addCategory(Intent.CATEGORY_OPENABLE);
			i.setType("*/*");
			owner.host.activity.startActivityForResult(Intent.createChooser(i, owner.host.activity.getString(2131165271)), 1);
		}
	}

	/**
	 * The dialog shows the page's message with a fixed title and a single dismiss button, and it
	 * cannot be cancelled by pressing back.
	 */
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		AlertDialog.Builder b = new AlertDialog.Builder(owner.host.activity).setTitle(2131165224).setMessage(message).setNegativeButton(2131165225, null);
		b.setCancelable(false);
		b.create();
		b.show();
		// Cancelling right away lets the page's alert call return without waiting for the button.
		// Returning true stops WebView from showing its own dialog.
		result.cancel();
		return true;
	}
}
