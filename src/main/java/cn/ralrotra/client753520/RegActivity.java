/*
 * Registration screen that replaces BaseActivity's content area with a RegFormView bound to this
 * activity.
 */
package cn.ralrotra.client753520;

import android.os.Bundle;

import unnamed.RegFormView;

public class  RegActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		contentLayout.removeAllViews();
		
		contentLayout.addView(new RegFormView(this, this));
	}
	
}
