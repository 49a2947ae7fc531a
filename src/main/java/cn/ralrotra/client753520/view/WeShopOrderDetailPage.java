/*
 * The detail of one order: its lines and the summary row (OrderDetailAdapter), and under them a
 * button for each action the order offers now (pay, close, confirm receipt, ...). refresh shows
 * the detail set last; OrderDetailLoader loads it again from the screen's action, which happens
 * when a screen opened from here (paying, for example) returns 60235.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;

import unnamed.ActionItem;
import unnamed.ConfirmReceiptClickListener;
import unnamed.DismissDialogListener4;
import unnamed.OrderDetail;
import unnamed.OrderDetailAdapter;
import unnamed.OrderDetailLoader;
import unnamed.OrderDetailResultListener;
import unnamed.PayOrderClickListener;
import unnamed.PaymentOptionClickListener;

public class WeShopOrderDetailPage extends LinearLayout {
	private final BaseActivity activity;
	private final Handler handler = new Handler();
	private final Runnable loadTask = new OrderDetailLoader(this);
	private final ListView listView;
	private final LinearLayout buttonBar;
	private OrderDetail orderDetail;

	public static BaseActivity getActivity(WeShopOrderDetailPage page) {
		return page.activity;
	}

	public static Handler getHandler(WeShopOrderDetailPage page) {
		return page.handler;
	}

	public static Runnable getLoadTask(WeShopOrderDetailPage page) {
		return page.loadTask;
	}

	public static OrderDetail getOrderDetail(WeShopOrderDetailPage page) {
		return page.orderDetail;
	}

	public static void setOrderDetail(WeShopOrderDetailPage page, OrderDetail detail) {
		page.orderDetail = detail;
	}

	public static void showMessage(WeShopOrderDetailPage page, Context context, String message) {
		new AlertDialog.Builder(context).setIcon(R.drawable.log_).setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.ok, new DismissDialogListener4(page)).show();
	}

	public WeShopOrderDetailPage(Context context) {
		super(context);
		activity = (BaseActivity) context;
		setOrientation(VERTICAL);
		listView = new ListView(context);
		addView(listView, new LayoutParams(-1, 0, 1));
		buttonBar = new LinearLayout(context);
		buttonBar.setGravity(Gravity.RIGHT);
		addView(buttonBar, new LayoutParams(-1, -2));
		activity.setOnActivityResultListener(new OrderDetailResultListener(this));
	}

	/** Shows the detail set last; may be called from any thread. */
	public void refresh() {
		handler.post(new Runnable() {
			public void run() {
				listView.setAdapter(new OrderDetailAdapter(WeShopOrderDetailPage.this, activity, orderDetail));
				buttonBar.removeAllViews();
				for (int i = 0; i < orderDetail.actions.size(); i++) {
					ActionItem action = orderDetail.actions.get(i);
					TextView button = new TextView(activity);
					button.setText(action.title);
					button.setPadding(20, 20, 20, 20);
					button.setOnClickListener(i == 0 ? new PayOrderClickListener(WeShopOrderDetailPage.this, action)
							: i == 1 ? new PaymentOptionClickListener(WeShopOrderDetailPage.this)
							: new ConfirmReceiptClickListener(WeShopOrderDetailPage.this, action));
					buttonBar.addView(button);
				}
			}
		});
	}
}
