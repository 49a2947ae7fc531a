/*
 * Shows the status message of the order result stored on the view; it is posted to the handler
 * when loading returns an unsuccessful status.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopMyOrderView;

final class OrderListUpdateRunnable implements Runnable {
	private OrderLoadRunnable owner;
	
	OrderListUpdateRunnable(OrderLoadRunnable owner){
		this.owner = owner;
	}

	@Override
	public final void run() {
		WeShopMyOrderView.showMessage(owner.view, WeShopMyOrderView.getActivity(owner.view), WeShopMyOrderView.getOrderResult(owner.view).status.message);				
	}

}
