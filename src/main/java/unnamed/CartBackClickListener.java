/*
 * Handles the cart's back button by passing the cart info's action to ActionLauncher.launch, with
 * the cart's activity and a null third argument; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopOrderCartView;

public final class CartBackClickListener implements View.OnClickListener {

	public CartBackClickListener(WeShopOrderCartView cartView){
		this.view = cartView;		
	}
	private WeShopOrderCartView view;
	
	
	@Override
    public final void onClick(View view) {		
       ActionLauncher.launch(WeShopOrderCartView.getActivity(this.view),WeShopOrderCartView.getCartInfo(this.view).action, null);  
    }

}
