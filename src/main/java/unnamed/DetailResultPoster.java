/*
 * UI-thread task posted by the HTML loader when the page data reports a failed action; it hands
 * that result and the host activity to showResult.
 */
package unnamed;

import cn.ralrotra.client753520.view.CommodityDetailPageView;

final class DetailResultPoster implements Runnable {
	private DetailHtmlLoader owner;
	private ActionResultData result;
	
	DetailResultPoster(DetailHtmlLoader outer, ActionResultData result){
		this.owner = outer;
		this.result = result;
	}
	
	@Override
	public final void run() {
		owner.view.showResult(CommodityDetailPageView.getHost(owner.view), result);
	}
}
