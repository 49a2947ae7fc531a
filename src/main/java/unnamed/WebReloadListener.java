/*
 * Click handler that reloads the current page of the InnerWebView's WebView.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.InnerWebView;

public final class WebReloadListener implements View.OnClickListener {
	private InnerWebView innerWebView;

	public WebReloadListener(InnerWebView wview) {
		innerWebView = wview;
	}

	@Override
	public final void onClick(View v) {
		innerWebView.webView.reload();
	}
}
