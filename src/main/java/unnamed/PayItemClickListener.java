/*
 * Handles a tap on one row of the payment list. It looks up the row's PayItem by the stored
 * position and starts a PayTask2 for its code. Code 1 starts only when PayChecker.check() passes;
 * code 2 first shows a progress dialog on the activity, which PayTask2 later dismisses; other
 * codes do nothing.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import cn.ralrotra.client753520.PaylistActivity;

final class PayItemClickListener implements View.OnClickListener {
	private int position;
	private PayListAdapter adapter;

	PayItemClickListener(PayListAdapter payListAdapter, int n) {
		this.adapter = payListAdapter;
		this.position = n;
	}

	@Override
	public final void onClick(View view) {
		switch (((PayItem) this.adapter.items.get(this.position)).code) {
		case 1:
			if (new PayChecker(adapter.activity).check())
				new PayTask2(adapter.activity, adapter.activity.actionItem, this.adapter.context, ((PayItem) this.adapter.items.get(this.position)).code).execute(new Void[0]);
			break;
		case 2:
			PaylistActivity.setProgressDialog(adapter.activity, ProgressDialog.show(this.adapter.activity, "", this.adapter.activity.getString(2131165262)));
			new PayTask2(adapter.activity, adapter.activity.actionItem, this.adapter.context, ((PayItem) this.adapter.items.get(this.position)).code).execute(new Void[0]);
			break;
		default:
			break;
		}
	}
}
