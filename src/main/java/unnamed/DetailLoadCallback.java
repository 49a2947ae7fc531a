/*
 * Dismiss callback bound to one detail page view; when the dismiss fires, it asks the view to
 * refresh itself using its host activity.
 */
package unnamed;

import cn.ralrotra.client753520.view.CommodityDetailPageView;

public final class DetailLoadCallback implements DismissCallback {
	private CommodityDetailPageView view;

	public DetailLoadCallback(CommodityDetailPageView view) {
		this.view = view;
	}
	
	@Override
	public final void onDismiss() {
		CommodityDetailPageView.refreshView(this.view, CommodityDetailPageView.getHost(this.view));
	}
}
