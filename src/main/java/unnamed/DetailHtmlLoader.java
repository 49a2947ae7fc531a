/*
 * Background loader for the detail page: it fetches the page HTML through ApiClient for the page's
 * detail item and stores it on the view. When the page data holds a failed action result, the
 * loader posts that result to the UI handler. On success it sets up the UI and dismisses the
 * progress dialog. On an exception it clears the loading flag, dismisses the dialog and posts an
 * error dialog that can rerun this load.
 */
package unnamed;

import cn.ralrotra.client753520.view.CommodityDetailPageView;

public final class DetailHtmlLoader implements Runnable {
	final CommodityDetailPageView view;

	public DetailHtmlLoader(CommodityDetailPageView view) {
		this.view = view;
	}

	@Override
	public final void run() {
		// If the view is already marked as loading, run returns at once; otherwise it sets the
		// flag before the fetch starts.
		if (!CommodityDetailPageView.isLoading(view)) {
			CommodityDetailPageView.setLoading(this.view, true);
			ApiClient.debugLog("ZhuiDebug", "StartLoadingHtml");
			try {
				CommodityDetailPageView.setHtml(this.view, ApiClient
						.loadDetailHtml(CommodityDetailPageView.getHost(this.view),
								CommodityDetailPageView.getDetailItem(this.view).url,
								CommodityDetailPageView.getDetailItem(this.view).title, "", CommodityDetailPageView
										.getDetailItem(this.view).actionParam,
								1,
								0, "", "", 200,
								CommodityDetailPageView.getDetailItem(this.view), true));
				ApiClient.debugLog("ZhuiDebug", "EndLoadingHtml");
				if (!CommodityDetailPageView.getPageData(this.view).actionResult.success) {
					ActionResultData actionResult = CommodityDetailPageView.getPageData(this.view).actionResult;
					CommodityDetailPageView.getHandler(view).post(new DetailResultPoster(this, actionResult));
				}
				else {
					view.setUI(CommodityDetailPageView.getHost(view), CommodityDetailPageView.getPageData(this.view).header.footer);
					CommodityDetailPageView.getProgressDialog(view).dismiss();
				}
			}
			catch (Exception e) {
				CommodityDetailPageView.setLoading(this.view, false);
				CommodityDetailPageView.getProgressDialog(view).dismiss();
				CommodityDetailPageView.getHandler(view).post(new DetailErrorDialogTask(this, e));
			}
		}
	}
}
