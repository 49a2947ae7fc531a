/*
 * Controls page loading inside an InnerWebView. It records visited pages in the view's back
 * history and refreshes the title, cookies and extra content after each page. It reports load
 * errors through the view's mHandler. For each URL, it decides whether the WebView loads it,
 * another app opens it, or the app's action handling takes over.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

import cn.ralrotra.client753520.view.InnerWebView;

public final class InnerWebViewClient extends WebViewClient {
	final InnerWebView innerWebView;

	public InnerWebViewClient(InnerWebView innerWebView) {
		super();
		this.innerWebView = innerWebView;
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, final String description,
			String failingUrl) {
		innerWebView.mHandler.post(new PageErrorRunnable(this, description));
	}

	@TargetApi(8)
	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		// Any SSL error cancels the load.
		handler.cancel();
	}

	@Override
	public final void doUpdateVisitedHistory(WebView view, String url,
			boolean isReload) {
		// jump pages of the own server are not kept in the history
		if (url.indexOf("Jump.aspx?") < 0
				|| !url.startsWith(UrlHelper.getUrl(
						view.getContext(), ""))) {
			innerWebView.historyback
					.push(new HistoryEntry(url, false, true));
		}
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		// Network images are allowed again once the page has finished.
		view.getSettings().setBlockNetworkImage(false);
		innerWebView.OrgTitle = view.getTitle();
		// A null title is stored as "", so later readers such as TitleUpdater always get a string.
		if (innerWebView.OrgTitle == null) {
			innerWebView.OrgTitle = "";
		}

		innerWebView.mHandler.post(new PageTitleRunnable(this));

		CookieSyncManager.getInstance().sync();

		// Starts a separate content task for the finished URL, with 0 as its last argument.
		new LoadContentTask(innerWebView.context, url, 0).execute();

		super.onPageFinished(view, url);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean tag = true;

		// Every URL goes through handleUrl first, including URLs caught by the prefix check below,
		// where the returned bean is not used.
		UrlResult bean = ApiClient.handleUrl(innerWebView.context,
				url);
		if (url.startsWith("http://redirect.simba.taobao.com")) {
			// open the link in the Taobao app when it is installed
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			PackageManager pm = innerWebView.context.getPackageManager();
			List<ResolveInfo> activitys = pm.queryIntentActivities(intent, 0);

			// Only an activity from the package named here is started. If none is found no app
			// opens, and because tag is false the WebView still loads the URL itself.
			for (ResolveInfo ri : activitys) {
				if (ri.activityInfo.packageName.equals("com.taobao.taobao")) {
					intent.setPackage(ri.activityInfo.packageName);
					innerWebView.context.startActivity(intent);
					break;
				}
			}
			tag = false;
		}
		else if (bean.loadInWebView) {
			// Returning false makes the WebView load the URL itself.
			super.shouldOverrideUrlLoading(view, url);
			tag = false;
		} else {
			if (bean.action == UrlAction.ACTIONGROUP) {
				// bean.param must be a decimal number, or parseInt throws. For example, "12" leads
				// to a second handleUrl call with "actionitems:12".
				int actionGroupId = Integer
						.parseInt(bean.param);
				ApiClient.handleUrl(innerWebView.context,
						"actionitems:" + actionGroupId);
			}
		}
		// true keeps the WebView from loading the URL, which happens only in the final else
		// branch.
		return tag;
	}
}
