/*
 * Back-button click handler for an InnerWebView. It steps back in the WebView's history and
 * updates the forward button's image, or finishes the activity when there is no page to go back
 * to.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.InnerWebView;

public final class WebBackListener implements View.OnClickListener {
	private InnerWebView innerWebView;

	public WebBackListener(InnerWebView wview) {
		innerWebView = wview;
	}

	@Override
	public final void onClick(View v) {
		if (innerWebView.webView.canGoBack()) {
			innerWebView.webView.goBack();
			// The first image is used if historyforward holds more than one entry or the WebView
			// can go forward, and the second otherwise.
			if (innerWebView.historyforward.size() > 1 || innerWebView.webView.canGoForward()) {
				innerWebView.forward.setImageResource(2130837605);
			} else {
				innerWebView.forward.setImageResource(2130837606);
			}
		} else {
			innerWebView.context.finish();
		}
	}
}
