/*
 * WebView client for the image viewer. When a page fails to load, it shows a long toast made of a
 * string resource, a colon and the WebView's error description; page completion just keeps the
 * default behaviour.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.ralrotra.client753520.ImageViewerActivity;

public final class ErrorWebViewClient extends WebViewClient {
	public ErrorWebViewClient(ImageViewerActivity element) {
		activity = element;
	}

	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		Toast.makeText(activity, activity.getString(2131165260) + ": " + description, Toast.LENGTH_LONG).show();
	}

	public final void onPageFinished(WebView webView, String url) {
		super.onPageFinished(webView, url);
	}

	private ImageViewerActivity activity;
}
