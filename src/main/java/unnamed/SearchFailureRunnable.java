/*
 * Shows the status message of a failed comment post through the detail view's showMessage,
 * reaching the view through SearchRunnable and its SearchClickListener.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopDetailPageView;

final class SearchFailureRunnable implements Runnable {
	private SearchRunnable owner;
	private ApiResult result;
	
	SearchFailureRunnable(SearchRunnable owner, ApiResult result) {
		this.owner = owner;
		this.result = result;
	}
	
	public final void run() {
		WeShopDetailPageView.showMessage(owner.owner.view, 
				WeShopDetailPageView.getActivity(owner.owner.view), result.status.message);
	}
}
