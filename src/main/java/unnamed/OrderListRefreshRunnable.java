/*
 * Applies a loaded page of orders on the UI thread. It hides the loading view and appends the
 * result's orders to the view's list. For later pages it refreshes the existing adapter; for page
 * 1 it builds a new OrderListAdapter and sets it on the list. An empty page changes nothing but
 * the loading state, which is cleared in every case.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopMyOrderView;

import java.util.ArrayList;

public final class OrderListRefreshRunnable implements Runnable {
	private WeShopMyOrderView view;
	
	public OrderListRefreshRunnable(WeShopMyOrderView view){
		this.view = view;
	}
	@Override
	public final void run() {
		WeShopMyOrderView.getLoadingView(view).setVisibility(View.GONE);
		if (WeShopMyOrderView.getOrderResult(view).orders.size() > 0){
			for (OrderGroup i : WeShopMyOrderView.getOrderResult(view).orders){
				WeShopMyOrderView.getOrders(view).add(i);
			}
			// Pages above 1 reuse the adapter, so an earlier page-1 load must have created it.
			if (WeShopMyOrderView.getPage(view) > 1){
				WeShopMyOrderView.getOrderAdapter(view).items = WeShopMyOrderView.getOrders(view);
				WeShopMyOrderView.getOrderAdapter(view).notifyDataSetChanged();
			}else{
			 	WeShopMyOrderView.setOrderAdapter(view, new OrderListAdapter(view, WeShopMyOrderView.getActivity(view), WeShopMyOrderView.getItemListCallback(view), WeShopMyOrderView.getOrders(view)));
		     	WeShopMyOrderView.getListView(view).setAdapter(WeShopMyOrderView.getOrderAdapter(view));
			}
			
			
		}
		
		WeShopMyOrderView.setLoading(view, false);
	}

}
