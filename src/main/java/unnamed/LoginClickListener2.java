/*
 * Dialog handler that opens LoginActivity with isExtends set to true, then finishes the owning
 * listener's activity. Leaving the login screen with back therefore does not return to that
 * activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client753520.LoginActivity;

final class LoginClickListener2 implements DialogInterface.OnClickListener {
	private UserInfoActionClickListener owner;
	LoginClickListener2(UserInfoActionClickListener obj) {
		owner = obj;
	}
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent=new Intent();
		intent.setClass(owner.view.activity,LoginActivity.class);
		intent.putExtra("isExtends", true);
        owner.view.activity.startActivity(intent);
        owner.view.activity.finish();
	}
}
