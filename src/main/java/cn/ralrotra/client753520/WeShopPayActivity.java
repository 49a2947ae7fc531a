/*
 * The pay screen for shop orders: one order (extra TID, with the seller toUID and the result code
 * ResultCode to report) or several (TIDs, ids joined by commas). It lists the pay types; picking
 * one runs PayTask, which asks the server to pay the orders and hands the payment to the provider,
 * whose answer comes back to PayResultHandler, or, for the provider's own screen (online payment),
 * to onActivityResult. The button below the list leaves the orders unpaid and shows the order
 * finish page.
 */
package cn.ralrotra.client753520;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.OrderResult;
import unnamed.PayClickListener;
import unnamed.PayResultHandler;
import unnamed.PayTypeAdapter;
import unnamed.PayTypeItem;

public class WeShopPayActivity extends Activity {
	public ArrayList payTypes = new ArrayList();
	private long orderId, userId;
	private String orderIds;
	private int requestCode;
	private OrderResult orderResult;
	private ProgressDialog progressDialog;
	private final Handler handler = new PayResultHandler(this);

	public static long orderId(WeShopPayActivity activity) {
		return activity.orderId;
	}

	public static String orderIds(WeShopPayActivity activity) {
		return activity.orderIds;
	}

	public static long userId(WeShopPayActivity activity) {
		return activity.userId;
	}

	/** The result code the opener asked for (60235 from an order's pay action). */
	public static int requestCode(WeShopPayActivity activity) {
		return activity.requestCode;
	}

	public static OrderResult orderResult(WeShopPayActivity activity) {
		return activity.orderResult;
	}

	public static OrderResult setOrderResult(WeShopPayActivity activity, OrderResult result) {
		return activity.orderResult = result;
	}

	/** The handler the provider's answer goes to. */
	public static Handler payInfo(WeShopPayActivity activity) {
		return activity.handler;
	}

	public static ProgressDialog setProgressDialog(WeShopPayActivity activity, ProgressDialog dialog) {
		return activity.progressDialog = dialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		MyApplication.activityManager.addActivity(this);
		orderId = getIntent().getLongExtra("TID", 0);
		orderIds = getIntent().hasExtra("TIDs") ? getIntent().getStringExtra("TIDs") : "";
		userId = getIntent().getLongExtra("toUID", 0);
		requestCode = getIntent().getIntExtra("ResultCode", 0);
		payTypes.add(new PayTypeItem(this, getString(R.string.paylist_card), 1));
		payTypes.add(new PayTypeItem(this, getString(R.string.paylist_tn), 2));
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		ListView list = new ListView(this);
		list.setAdapter(new PayTypeAdapter(this, this));
		root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
		Button later = new Button(this);
		later.setText(R.string.cancel_btn);
		later.setOnClickListener(new PayClickListener(this));
		root.addView(later, new LinearLayout.LayoutParams(-1, -2));
		setContentView(root);
	}

	/** The provider's screen answers pay_result ("success", "fail" or "cancel"); its message is shown. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data == null) {
			return;
		}
		String result = data.getExtras().getString("pay_result");
		String msg = result.equalsIgnoreCase("success") ? getString(R.string.pay_success)
				: result.equalsIgnoreCase("fail") ? getString(R.string.pay_fail)
				: result.equalsIgnoreCase("cancel") ? getString(R.string.pay_cancel) : "";
		new AlertDialog.Builder(this).setTitle(R.string.pay_title).setMessage(msg).setNegativeButton(R.string.button_ok, null).show();
	}

	public final void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
}
