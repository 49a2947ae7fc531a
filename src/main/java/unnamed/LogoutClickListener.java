/*
 * Logs the user out when the dialog button is pressed. It blanks the static login string and the
 * saved login, username and password entries, sets the activity's result, and resets the TSID and
 * haveSend entries before finishing.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class LogoutClickListener implements DialogInterface.OnClickListener {
	private UserInfoActionClickListener owner;
	LogoutClickListener(UserInfoActionClickListener obj) {
		owner = obj;
	}
	/**
	 * Clears the in-memory login string and the saved login fields. commit() writes synchronously before
	 * the activity finishes with result 1.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		UrlHelper.loginString = "";
		SharedPreferences settings = owner.view.activity.getSharedPreferences(
				"login",
				owner.view.activity.MODE_PRIVATE);
		SharedPreferences.Editor edit = settings.edit();//获取编辑器
		edit.putString("loginstr", "");
		edit.putString("username", "");
		edit.putString("password", "");
		edit.commit();
		owner.view.activity.setResult(1);
		SharedPreferences prefs = owner.view.activity.getBaseContext().getSharedPreferences(
				"cn.ralrotra.client753520_preferences", Context.MODE_PRIVATE);
		// Blank TSID and false haveSend go through AdvController for the package-named preferences
		// file. That file is separate from the login file cleared above.
		AdvController adv = new AdvController(prefs);
		adv.put("TSID", "");
		adv.put("haveSend", false);
		owner.view.activity.finish();
	}
}
