/*
 * On confirmation, finishes the pay activity with result 1 and opens BaseActivity for action type
 * 200003. It passes buyok false and the user ID from WeShopPayActivity.userId, the counterpart of
 * PayResultHandler's success path, which sends buyok true.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.WeShopPayActivity;

final class PayConfirmClickListener implements DialogInterface.OnClickListener {
	private PayClickListener owner;
	PayConfirmClickListener(PayClickListener obj) {
		owner = obj;
	}
	public final void onClick(DialogInterface dialog, int which) {
		owner.activity.setResult(1);
		Intent intent = new Intent(owner.activity.getBaseContext(), BaseActivity.class);
		ActionItem ai = new ActionItem();
		ai.actionType = 200003;
		intent.putExtra("buyok", false);
		intent.putExtra("toUID", WeShopPayActivity.userId(owner.activity));
		intent.putExtra("ActionItem", ai);
		owner.activity.startActivityForResult(intent, 60234);
		owner.activity.finish();
	}
}
