/*
 * Starts payment for the tapped pay type and reads the item by position at click time. Type 1
 * first needs PayChecker.check to pass. Type 2 shows a progress dialog before its PayTask runs.
 * Other ids do nothing.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import cn.ralrotra.client753520.WeShopPayActivity;

final class PayTypeItemClickListener implements View.OnClickListener {
	private PayTypeAdapter adapter;
	private int position;
	
	PayTypeItemClickListener(PayTypeAdapter adp, int pos) {
		adapter = adp;
		position = pos;
		
	}

	public final void onClick(View v) {
		switch (((PayTypeItem)adapter.items.get(position)).payTypeId) {
		case 1:
			PayChecker helper = new PayChecker(adapter.activity);
			if(helper.check()) {
				// Each click builds a new PayTask, because an AsyncTask can execute only once.
				new PayTask(adapter.activity, WeShopPayActivity.orderIds(adapter.activity), WeShopPayActivity.orderId(adapter.activity), adapter.context, ((PayTypeItem)adapter.items.get(position)).payTypeId).execute();
			}
			break;
			
		case 2:
			WeShopPayActivity.setProgressDialog(adapter.activity, ProgressDialog.show(adapter.activity, "", adapter.activity.getString(2131165262)));
			new PayTask(adapter.activity, WeShopPayActivity.orderIds(adapter.activity), WeShopPayActivity.orderId(adapter.activity), adapter.context, ((PayTypeItem)adapter.items.get(position)).payTypeId).execute();
			break;
		}
	}
}
