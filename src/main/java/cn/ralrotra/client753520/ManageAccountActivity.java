/*
 * The account menu (ManageAccountView): change the user name or the password, log in as another
 * user, or see the account info.
 */
package cn.ralrotra.client753520;

import android.os.Bundle;
import android.widget.ListView;

import unnamed.ManageAccountView;

public class ManageAccountActivity extends BaseActivity {
	/** The menu list; ManageAccountView sets it. */
	public ListView accountListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		contentLayout.removeAllViews();
		contentLayout.addView(new ManageAccountView(this, this));
	}
}
