/*
 * Refresh callback that tells the detail page's host activity the page has loaded, passing along
 * the status stored in the page data.
 */
package unnamed;

import cn.ralrotra.client753520.view.CommodityDetailPageView;

public final class DetailRefreshCallback implements RefreshCallback {
	private CommodityDetailPageView view;

	public DetailRefreshCallback(CommodityDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void onRefresh() {
		CommodityDetailPageView.getHost(view).onPageLoaded(CommodityDetailPageView.getPageData(view).status);
	}
}
