/*
 * Text entry screen with back and submit controls. onCreate hides the title, registers with
 * activityManager and starts ApiClient when analytics is "2". It then inflates the layout, reads
 * the ActionItem extra and attaches BackClickListener and ArgueSubmitClickListener. Static
 * accessors give those listeners the edit text, the action item and the loading dialog.
 */
package cn.ralrotra.client753520;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import unnamed.ApiClient;
import unnamed.BackClickListener;
import unnamed.ArgueSubmitClickListener;
import unnamed.ActionItem;
import unnamed.LoadingDialog;

public class WeShopArgueActivity extends Activity {

	private EditText editText;

	private TextView backView;

	private TextView submitView;

	private LoadingDialog loadingDialog;

	private ActionItem actionItem;

	public static LoadingDialog getLoadingDialog(WeShopArgueActivity pActivity) {
		return pActivity.loadingDialog;
	}

	public static ActionItem getActionItem(WeShopArgueActivity pActivity) {
		return pActivity.actionItem;
	}

	public static EditText getEditText(WeShopArgueActivity pActivity) {
		return pActivity.editText;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This must come before setContentView below, or Android rejects the window feature.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		MyApplication.activityManager.addActivity(this);
		
		if (getString(R.string.analytics).equals("2")) {
			ApiClient.start(this);
		}
		
		setContentView(R.layout.activity_weshop_argue);

		actionItem = (ActionItem) getIntent()
				.getSerializableExtra("ActionItem");

		editText = (EditText) findViewById(R.id.editText);
		backView = (TextView) findViewById(R.id.back);
		submitView = (TextView) findViewById(R.id.submit);

		// The dialog is created before the listeners are attached, so getLoadingDialog already
		// returns it when the first click arrives.
		loadingDialog = LoadingDialog.create(this);
		backView.setOnClickListener(new BackClickListener(this));
		submitView.setOnClickListener(new ArgueSubmitClickListener(this));
	}

}
