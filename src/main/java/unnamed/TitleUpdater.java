/*
 * Refresh callback that copies the InnerWebView's stored page title, set when a page finishes
 * loading, into the activity's title bar.
 */
package unnamed;

import cn.ralrotra.client753520.view.InnerWebView;

public final class TitleUpdater implements RefreshCallback {
	private InnerWebView innerWebView;

	public TitleUpdater(InnerWebView wview) {
		innerWebView = wview;
	}

	@Override
	public final void onRefresh() {
		innerWebView.context.setTitleBar(innerWebView.OrgTitle, null);
	}

}
