/*
 * Logs in with user name and password: LoginView's request (LoginRunnable) keeps the login string
 * and finishes with RESULT_OK, and failures come back through the handler. Below the form, the
 * forgotten-password entry opens the login by phone code (action 200001); a login made there
 * closes this screen as well.
 */
package cn.ralrotra.client753520;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ActionItem;
import unnamed.LoginView;

public class LoginActivity extends BaseActivity {
	private Handler handler = new Handler();

	public static Handler getHandler(LoginActivity activity) {
		return activity.handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(new LoginView(this, this));
		TextView forget = new TextView(this);
		forget.setText(R.string.label_forgot);
		forget.setPadding(24, 24, 24, 24);
		forget.setOnClickListener(v -> {
			ActionItem item = new ActionItem();
			item.actionType = 200001;
			startActivityForResult(new Intent(this, BaseActivity.class).putExtra("ActionItem", item), 60234);
		});
		layout.addView(forget);
		contentLayout.removeAllViews();
		contentLayout.addView(layout);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (MyApplication.loggedIn) {
			setResult(RESULT_OK);
			finish();
		}
	}
}
