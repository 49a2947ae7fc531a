/*
 * User profile screen that replaces BaseActivity's content area with a UserInfoView bound to this
 * activity.
 */
package cn.ralrotra.client753520;

import android.os.Bundle;

import unnamed.UserInfoView;

public class UserInfoActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		contentLayout.removeAllViews();

		contentLayout.addView(new UserInfoView(this,this));
	}

}
