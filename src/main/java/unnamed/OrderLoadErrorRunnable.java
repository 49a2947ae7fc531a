/*
 * Shows the message of the exception thrown while loading orders, on the thread of the order
 * view's handler.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopMyOrderView;

final class OrderLoadErrorRunnable implements Runnable {
	private OrderLoadRunnable owner;
	private Exception e;
	
	OrderLoadErrorRunnable(OrderLoadRunnable owner, Exception e){
		this.owner = owner;
		this.e = e;
	}
	@Override
	public final void run() {
		WeShopMyOrderView.showMessage(owner.view, WeShopMyOrderView.getActivity(owner.view), e.getMessage());
	}

}
