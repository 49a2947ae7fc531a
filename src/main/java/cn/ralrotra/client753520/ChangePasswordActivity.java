/*
 * Shows the change-password screen by replacing the base layout's children with a
 * ChangePasswordView. The view can reach this activity's Handler through the static getHandler.
 */
package cn.ralrotra.client753520;

import android.os.Bundle;
import android.os.Handler;

import unnamed.ChangePasswordView;

public class ChangePasswordActivity extends BaseActivity {
	/**
	 * Created when the activity is constructed on the main thread, so work posted to it runs on
	 * the UI looper.
	 */
	private Handler handler = new Handler();

	public static Handler getHandler(ChangePasswordActivity activity) {
		return activity.handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);

		this.mainLayout.removeAllViews();

		ChangePasswordView rootView = new ChangePasswordView(this, this);

		this.mainLayout.addView(rootView);
	}

}
