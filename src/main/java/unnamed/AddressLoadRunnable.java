/*
 * Runs off the UI thread after a shipping-address click. It loads the receiver info through
 * ApiClient, then starts BaseActivity for a result with that info and a new ActionItem of type
 * 210. The request code 60234 is the one AddressResultListener checks. The progress dialog shown
 * by the click is dismissed whether loading succeeds or fails.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopOrderCartView;

final class AddressLoadRunnable implements Runnable {

	private ShippingAddressClickListener owner;
	
	AddressLoadRunnable(ShippingAddressClickListener owner){
		this.owner = owner;
	}
	@Override
	public final void run() {
		try  {
            AddressInfo addressinfo = ApiClient.loadReceiverInfo((Context) WeShopOrderCartView.getActivity(owner.view));
           	Intent intent3 = new Intent(WeShopOrderCartView.getActivity(owner.view), BaseActivity.class);
            ActionItem item = new ActionItem();
            item.actionType = 210;
            intent3.putExtra("ReceiverInfo", addressinfo);
            intent3.putExtra("ActionItem", item);
            WeShopOrderCartView.getActivity(owner.view).startActivityForResult(intent3, 60234);
            WeShopOrderCartView.getProgressDialog(owner.view).dismiss();
        } catch (Exception e) {
        	// A failure leaves the cart unchanged; only the dialog is closed.
        	e.printStackTrace();
        	WeShopOrderCartView.getProgressDialog(owner.view).dismiss();
        }
	}

}
