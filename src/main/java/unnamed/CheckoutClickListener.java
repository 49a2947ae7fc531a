/*
 * Starts checkout from the cart only once a receiver is set. It then shows the progress dialog and
 * posts CheckoutStartRunnable to the cart's handler. Without a receiver it shows a fixed message
 * and submits nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopOrderCartView;

public final class CheckoutClickListener implements View.OnClickListener {

	public CheckoutClickListener(WeShopOrderCartView cartView){
		this.view = cartView;		
	}
	final WeShopOrderCartView view;
	
	@Override
    public final void onClick(View view) {
        if (WeShopOrderCartView.getCartInfo(this.view).receiver != null){
        	WeShopOrderCartView.getProgressDialog(this.view).show();
        	WeShopOrderCartView.getHandler(this.view).post(new CheckoutStartRunnable(this));
        }else {
            WeShopOrderCartView.showMessage(this.view, WeShopOrderCartView.getActivity(this.view), "\u8bf7\u586b\u5199\u6536\u8d27\u5730\u5740\uff01");
        }
    }
}
