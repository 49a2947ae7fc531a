/*
 * Payment method chooser. onCreate reads the ActionItem extra and lists two PayItem rows, with ids
 * 1 and 2, through PayListAdapter. The analytics string resource picks NdAnalytics sessions for
 * "1" or ApiClient lifecycle calls for "2". A PayHandler and static accessors share the order
 * result and the progress dialog with helper classes. onActivityResult turns the returned
 * pay_result string into a message shown in an alert.
 */
package cn.ralrotra.client753520;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ListView;

import com.nd.analytics.NdAnalytics;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.OrderResult;
import unnamed.PayHandler;
import unnamed.PayItem;
import unnamed.PayListAdapter;
import unnamed.PayResultDismissListener;
import unnamed.ActionItem;

public class PaylistActivity extends Activity {

	private ListView listView;

	public ArrayList items = new ArrayList();

	private ProgressDialog progressDialog = null;

	public ActionItem actionItem;

	private OrderResult orderResult;

	/**
	 * Built when the field is initialised, with this activity, so it exists before onCreate runs.
	 */
	private Handler handler = new PayHandler(this);

	public static Handler getHandler(PaylistActivity pActivity) {
		return pActivity.handler;
	}

	/**
	 * Like an assignment expression, the setters return the value they stored.
	 */
	public static OrderResult setOrderResult(PaylistActivity pActivity,
			OrderResult order) {
		return pActivity.orderResult = order;
	}

	public static OrderResult getOrderResult(PaylistActivity pActivity) {
		return pActivity.orderResult;
	}

	public static ProgressDialog setProgressDialog(PaylistActivity pActivity,
			ProgressDialog progressDialog) {
		return pActivity.progressDialog = progressDialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView below, because Android refuses window features once
		// content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		MyApplication.activityManager.addActivity(this);

		if (getString(R.string.analytics).equals("2")) {
			ApiClient.start(this);
		}
		
		// getExtras returns null when the intent has no extras, so the launching intent must carry
		// them, ActionItem included.
		Bundle bundle = getIntent().getExtras();
		actionItem = (ActionItem) bundle
				.getSerializable("ActionItem");

		this.setContentView(R.layout.paylist);
		listView = (ListView) findViewById(R.id.list);
		PayItem card = new PayItem(this, getString(R.string.paylist_card), 1);
		items.add(card);
		PayItem tn = new PayItem(this, getString(R.string.paylist_tn), 2);
		items.add(tn);
		listView.setAdapter(new PayListAdapter(this, this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getString(R.string.analytics).equals("1")) {
			NdAnalytics.onStartSession(this);
		} else if (getString(R.string.analytics).equals("2")) {
			ApiClient.resume(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (getString(R.string.analytics).equals("1")) {
			NdAnalytics.onStopSession(this);
		} else if (getString(R.string.analytics).equals("2")) {
			ApiClient.pause(this);
		}
	}

	/**
	 * The field is cleared after dismissing, so a repeated call does nothing. Any exception from
	 * dismiss is printed, not thrown.
	 */
	public final void dismissProgressDialog() {
		try {

			if (progressDialog != null) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		} catch (Exception err) {
			err.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		try {
			this.progressDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// With no result data there is nothing to report, so no dialog is shown.
		if (data == null) {
			return;
		}
		// Matching ignores case, so "SUCCESS" counts as success. Any other value leaves msg empty,
		// and the dialog then shows only its title.
		String msg = "";
		String result = data.getExtras().getString("pay_result");
		if (result.equalsIgnoreCase("success")) {
			msg = getString(R.string.pay_success);
		} else if (result.equalsIgnoreCase("fail")) {
			msg = getString(R.string.pay_fail);
		} else if (result.equalsIgnoreCase("cancel")) {
			msg = getString(R.string.pay_cancel);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.pay_title);
		builder.setMessage(msg);
		builder.setInverseBackgroundForced(true);
		builder.setNegativeButton(R.string.button_ok,
				new PayResultDismissListener(this));
		builder.create().show();

	}
}
