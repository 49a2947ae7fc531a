/*
 * Shows the change-username screen by replacing the base layout's children with a
 * ChangeUsernameView. The view can reach this activity's Handler through the static getHandler.
 */
package cn.ralrotra.client753520;

import android.os.Bundle;
import android.os.Handler;

import unnamed.ChangeUsernameView;

public class ChangeUsernameActivity extends BaseActivity {
	/**
	 * Created when the activity is constructed on the main thread, so work posted to it runs on
	 * the UI looper.
	 */
	private Handler handler = new Handler();

	public static Handler getHandler(ChangeUsernameActivity activity) {
		return activity.handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);

		this.mainLayout.removeAllViews();
		
		ChangeUsernameView rootView = new ChangeUsernameView(this, this);

		this.mainLayout.addView(rootView);
	}
}
