/*
 * Opens address handling when the cart's address row is clicked, using request code 60234 so
 * AddressResultListener receives the result. With no receiver on the cart, it directly opens
 * BaseActivity with an ActionItem of type 211, IsModify false and IsFirst true. Otherwise it loads
 * the receiver info on a new thread through AddressLoadRunnable, which closes the dialog itself.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopOrderCartView;

public final class ShippingAddressClickListener implements View.OnClickListener {

	public ShippingAddressClickListener(WeShopOrderCartView orderView){
		view = orderView;
	}
	final WeShopOrderCartView view;
	
	@Override
    public final void onClick(View view) {       
       // The dialog is shown before either branch, and the first branch dismisses it at once.
       WeShopOrderCartView.getProgressDialog(this.view).show();
       if (!WeShopOrderCartView.getCartInfo(this.view).hasReceiver) {
    	   Intent intent1 = new Intent(WeShopOrderCartView.getActivity(this.view), BaseActivity.class);
    	   intent1.putExtra("IsModify", false);
    	   intent1.putExtra("IsFirst", true);
           ActionItem actionitem1 = new ActionItem();
           actionitem1.actionType = 211;
           intent1.putExtra("ActionItem", actionitem1);
           WeShopOrderCartView.getActivity(this.view).startActivityForResult(intent1, 60234);
           WeShopOrderCartView.getProgressDialog(this.view).dismiss();
       } else {
           new Thread(new AddressLoadRunnable(this)).start();
       }        
    }

}
