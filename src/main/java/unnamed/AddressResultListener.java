/*
 * Applies the address picked in the screen started with request code 60234 to the cart view. It
 * shows the receiver name and address rows, hides the no-receiver view, records the receiver id
 * and sets the receiver on the cart info. When the id differs from the last one seen, it starts
 * YunfeiCalculateRunnable on a new thread, which recomputes the cart's charges for that receiver.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.WeShopOrderCartView;

public final class AddressResultListener implements ActivityResultListener {

	final WeShopOrderCartView view;
    final CartListAdapter adapter;
    
	public AddressResultListener(WeShopOrderCartView myOrderView, CartListAdapter adapter){
		this.view = myOrderView;
		this.adapter = adapter;
	}
	@Override
	public final void onActivityResult(int requestCode, int resultCode,
			Intent intent) {		
		// Only result codes 10002 and 10003 for request 60234 are handled, and any other result
		// leaves the view as it was. The intent is read without a null check, so these codes must
		// come with data.
		if((requestCode == 60234) && (resultCode == 10002 || resultCode == 10003)){
			ReceiverInfo receiverinfo = (ReceiverInfo)intent.getSerializableExtra("ReceiverInfo");
			if(receiverinfo != null){          
				WeShopOrderCartView.getReceiverNameText(view).setVisibility(View.VISIBLE);
				WeShopOrderCartView.getReceiverAddressText(view).setVisibility(View.VISIBLE);
				WeShopOrderCartView.getNoReceiverView(view).setVisibility(View.GONE);
                String s = WeShopOrderCartView.getActivity(view).getResources().getString(R.string.order_receiver);
                // The mobile number takes precedence over the phone, and if both are empty the
                // name text keeps its previous content. Example: label L, name A and mobile 138
                // give "L A  138", with two spaces before the number.
                if(!receiverinfo.mobileNumber.equals(""))
                	WeShopOrderCartView.getReceiverNameText(view).setText(new StringBuilder().append(s).append(" ").append(receiverinfo.receiverName).append("  ").append(receiverinfo.mobileNumber).toString());
                else
                   if(!receiverinfo.phone.equals(""))
                	   WeShopOrderCartView.getReceiverNameText(view).setText(new StringBuilder().append(s).append(" ").append(receiverinfo.receiverName).append("  ").append(receiverinfo.phone).toString());
                WeShopOrderCartView.getReceiverAddressText(view).setText(receiverinfo.address);
                WeShopOrderCartView.setReceiverId(view, receiverinfo.id);
                // The chosen receiver is the order's receiver now, which checkout requires.
                WeShopOrderCartView.getCartInfo(view).receiver = receiverinfo;
                
                // This comparison skips a second recomputation when the same receiver is chosen
                // again.
                if(WeShopOrderCartView.getLastReceiverId(view) != receiverinfo.id){
                   WeShopOrderCartView.setLastReceiverId(view, receiverinfo.id);
                   (new Thread(new YunfeiCalculateRunnable(this, receiverinfo))).start();
               }
			}
		}
	}

}
