/*
 * The user's orders, 20 a page: the first page comes in through setOrders (from ApiTask or
 * BaseActivity, by way of OrderListController); scrolling to the end loads the next page with
 * OrderLoadRunnable, which reads the state filter (FilterType) from the screen's action. A row
 * shows an order with its item count, state and up to two actions, and opens the order's detail.
 * A child screen that returns 60235 (an order paid, rated or disputed) reloads the list from the
 * first page. The page count is not sent: a full page means there may be another one.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.LayoutRelative;

import java.util.ArrayList;

import unnamed.DismissDialogListener5;
import unnamed.GoHomeClickListener;
import unnamed.ItemListCallback;
import unnamed.OpenMainClickListener2;
import unnamed.OrderList;
import unnamed.OrderListAdapter;
import unnamed.OrderListRefreshRunnable;
import unnamed.OrderListResultListener;
import unnamed.OrderLoadRunnable;
import unnamed.WeShopMyOrderScrollListener;

public class WeShopMyOrderView extends LinearLayout {
	private final BaseActivity activity;
	private final Handler handler = new Handler();
	private final LayoutRelative container;
	private final ListView listView;
	/** The "loading" line under the list while a further page loads. */
	private final TextView footerView;
	private final ItemListCallback itemListCallback = new ItemListCallback();
	private final Runnable loadTask = new OrderLoadRunnable(this);
	private final ArrayList orders = new ArrayList();
	private OrderList orderResult;
	private OrderListAdapter orderAdapter;
	private int page = 1, pageCount = 1, lastVisibleIndex = -1;
	private boolean loading;

	public static BaseActivity getActivity(WeShopMyOrderView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopMyOrderView view) {
		return view.handler;
	}

	public static LayoutRelative getContainer(WeShopMyOrderView view) {
		return view.container;
	}

	public static ListView getListView(WeShopMyOrderView view) {
		return view.listView;
	}

	public static View getFooterView(WeShopMyOrderView view) {
		return view.footerView;
	}

	public static View getLoadingView(WeShopMyOrderView view) {
		return view.footerView;
	}

	public static ItemListCallback getItemListCallback(WeShopMyOrderView view) {
		return view.itemListCallback;
	}

	public static Runnable getLoadTask(WeShopMyOrderView view) {
		return view.loadTask;
	}

	public static ArrayList getOrders(WeShopMyOrderView view) {
		return view.orders;
	}

	public static OrderList getOrderResult(WeShopMyOrderView view) {
		return view.orderResult;
	}

	public static void setOrderResult(WeShopMyOrderView view, OrderList result) {
		view.orderResult = result;
	}

	public static OrderListAdapter getOrderAdapter(WeShopMyOrderView view) {
		return view.orderAdapter;
	}

	public static void setOrderAdapter(WeShopMyOrderView view, OrderListAdapter adapter) {
		view.orderAdapter = adapter;
	}

	/** The page loaded last (or loading now). */
	public static int getPage(WeShopMyOrderView view) {
		return view.page;
	}

	public static int getCurrentPage(WeShopMyOrderView view) {
		return view.page;
	}

	public static void setPage(WeShopMyOrderView view, int page) {
		view.page = page;
	}

	public static int getPageCount(WeShopMyOrderView view) {
		return view.pageCount;
	}

	public static int getLastVisibleIndex(WeShopMyOrderView view) {
		return view.lastVisibleIndex;
	}

	public static void setLastVisibleIndex(WeShopMyOrderView view, int index) {
		view.lastVisibleIndex = index;
	}

	public static boolean isLoading(WeShopMyOrderView view) {
		return view.loading;
	}

	public static void setLoading(WeShopMyOrderView view, boolean loading) {
		view.loading = loading;
	}

	/** Marks the next page as the one loading. */
	public static void startLoading(WeShopMyOrderView view) {
		view.loading = true;
		view.page++;
	}

	/** A page arrived (on the loading thread): the list shows it on the UI thread. */
	public static void onOrdersLoaded(WeShopMyOrderView view) {
		view.pageCount = view.orderResult.orders.size() < 20 ? view.page : view.page + 1;
		view.handler.post(new OrderListRefreshRunnable(view));
	}

	public static void showMessage(WeShopMyOrderView view, Context context, String message) {
		new AlertDialog.Builder(context).setIcon(R.drawable.log_).setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.ok, new DismissDialogListener5(view)).show();
		view.footerView.setVisibility(GONE);
	}

	public WeShopMyOrderView(Context context) {
		super(context);
		activity = (BaseActivity) context;
		setOrientation(VERTICAL);
		container = new LayoutRelative(context);
		listView = new ListView(context);
		footerView = new TextView(context);
		footerView.setText(R.string.loading);
		footerView.setGravity(Gravity.CENTER);
		footerView.setVisibility(GONE);
		listView.addFooterView(footerView, null, false);
		itemListCallback.setListener(new WeShopMyOrderScrollListener(this));
		listView.setOnScrollListener(itemListCallback);
		container.addView(listView, new RelativeLayout.LayoutParams(-1, -1));
		TextView empty = new TextView(context);
		empty.setText(R.string.list_empty);
		empty.setGravity(Gravity.CENTER);
		empty.setOnClickListener(new OpenMainClickListener2(this));
		container.addView(empty, new RelativeLayout.LayoutParams(-1, -1));
		listView.setEmptyView(empty);
		addView(container, new LayoutParams(-1, 0, 1));
		Button home = new Button(context);
		home.setText(R.string.menu_home);
		home.setOnClickListener(new GoHomeClickListener(this));
		addView(home, new LayoutParams(-1, -2));
		activity.setOnActivityResultListener(new OrderListResultListener(this));
	}

	/** Shows list as the first page. */
	public void setOrders(OrderList list) {
		orders.clear();
		page = 1;
		orderResult = list;
		onOrdersLoaded(this);
	}
}
