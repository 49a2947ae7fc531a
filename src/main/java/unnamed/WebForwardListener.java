/*
 * Click handler that moves the InnerWebView's WebView forward one page. Without forward history
 * the click does nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.InnerWebView;

public final class WebForwardListener implements View.OnClickListener {
	private InnerWebView innerWebView;

	public WebForwardListener(InnerWebView wview) {
		innerWebView = wview;
	}

	@Override
	public final void onClick(View v) {
		if (innerWebView.webView.canGoForward()) {
			innerWebView.webView.goForward();
		}
	}

}
