/*
 * Loads one page of the user's orders, 20 per page, for the current action's parameter and the
 * view's page number, and stores the result on the view. Success hands over to onOrdersLoaded. An
 * unsuccessful status or an exception clears the loading flag and posts a message runnable.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopMyOrderView;

public final class OrderLoadRunnable implements Runnable {
	final WeShopMyOrderView view;
	
	public OrderLoadRunnable (WeShopMyOrderView view) {
		this.view = view;
	}
	@Override
	public final void run() {
		// The loading flag is set before the request; this method clears it only on failure.
		WeShopMyOrderView.setLoading(view, true);
		try{
			WeShopMyOrderView.setOrderResult(view, ApiClient.loadMyOrders(WeShopMyOrderView.getActivity(view), WeShopMyOrderView.getActivity(view).currentAction.actionParam, 20, WeShopMyOrderView.getPage(view)));
			if (!WeShopMyOrderView.getOrderResult(view).status.success){
				WeShopMyOrderView.setLoading(view, false);
				WeShopMyOrderView.getHandler(view).post(new OrderListUpdateRunnable(this));
	        }else{
	        	WeShopMyOrderView.onOrdersLoaded(view);
	        }
		}catch (Exception e){			
			e.printStackTrace();
			WeShopMyOrderView.setLoading(view, false);
			WeShopMyOrderView.getHandler(view).post(new OrderLoadErrorRunnable(this, e));
		}
	}

}
