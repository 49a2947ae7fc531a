/*
 * Dialog handler that opens RegActivity with isExtends set to true, then finishes the owning
 * listener's activity. That activity is then no longer on the back stack behind registration.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client753520.RegActivity;

final class RegisterClickListener implements DialogInterface.OnClickListener {
	private UserInfoActionClickListener owner;
	RegisterClickListener(UserInfoActionClickListener obj) {
		owner = obj;
	}
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent=new Intent();
		intent.setClass(owner.view.activity,RegActivity.class);
		intent.putExtra("isExtends", true);
        owner.view.activity.startActivity(intent);
        owner.view.activity.finish();
	}
}
