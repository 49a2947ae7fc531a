/*
 * Returns from the order list to the main activity. CLEAR_TOP removes any activities above an
 * existing main instance, and SINGLE_TOP reuses that instance instead of creating a new one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.main;
import cn.ralrotra.client753520.view.WeShopMyOrderView;

public final class OpenMainClickListener2 implements View.OnClickListener  {
	
	public OpenMainClickListener2(WeShopMyOrderView myorderview){
		orderView = myorderview;
		
	}
	private WeShopMyOrderView orderView;
	
	@Override
	public final void onClick(View v) {
		Intent i = new Intent(WeShopMyOrderView.getActivity(orderView), main.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        WeShopMyOrderView.getActivity(orderView).startActivity(i);
	}

}
