/*
 * The user's receiver addresses (action 210): each with its default mark, a button that picks it
 * for the order (result 10002 with the ReceiverInfo extra) and one that opens its detail, and a
 * button adding a new one. The list loads again from the server when an address was added (result
 * 10003). The helpers reach the state through the static accessors.
 */
package cn.ralrotra.client753520.view;

import android.content.Context;
import android.os.Handler;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import unnamed.AddressInfo;
import unnamed.LoadingDialog;
import unnamed.ReceiverMgtActivityResultListener;
import unnamed.ReceiverMgtInitRunnable;
import unnamed.ReceiverMgtLoadTask;

public final class WeShopReceiverAddressMgtView extends LinearLayout {
	private BaseActivity activity;
	/** The addresses shown, and the ones loaded but not yet shown. */
	private AddressInfo addressInfo, loaded;
	private final Handler handler = new Handler();
	private LoadingDialog progressDialog;
	private final ListView listView;
	private final Button addButton;

	public WeShopReceiverAddressMgtView(Context context) {
		super(context);
		inflate(context, R.layout.layout_weshop_receiver_mgt, this);
		listView = (ListView) findViewById(R.id.receiver_list);
		addButton = (Button) findViewById(R.id.receiver_add);
	}

	public final void bind(BaseActivity activity, AddressInfo info) {
		this.activity = activity;
		addressInfo = info;
		progressDialog = LoadingDialog.create(activity);
		activity.setOnActivityResultListener(new ReceiverMgtActivityResultListener(this));
		activity.setTitleBar(activity.getString(R.string.receiver_title), null);
		new ReceiverMgtInitRunnable(this).run();
	}

	/** Loads the addresses again off the UI thread (ReceiverMgtLoadTask). */
	public static void loadReceivers(WeShopReceiverAddressMgtView view) {
		new Thread(new ReceiverMgtLoadTask(view)).start();
	}

	/** Shows the loaded addresses: the list takes them on the UI thread. */
	public static void updateList(WeShopReceiverAddressMgtView view) {
		view.handler.post(() -> {
			view.addressInfo = view.loaded;
			((BaseAdapter) view.listView.getAdapter()).notifyDataSetChanged();
		});
	}

	public static BaseActivity getActivity(WeShopReceiverAddressMgtView view) {
		return view.activity;
	}

	public static AddressInfo getAddressInfo(WeShopReceiverAddressMgtView view) {
		return view.addressInfo;
	}

	public static void setAddressInfo(WeShopReceiverAddressMgtView view, AddressInfo info) {
		view.loaded = info;
	}

	public static LoadingDialog getProgressDialog(WeShopReceiverAddressMgtView view) {
		return view.progressDialog;
	}

	public static ListView getListView(WeShopReceiverAddressMgtView view) {
		return view.listView;
	}

	public static Button getAddButton(WeShopReceiverAddressMgtView view) {
		return view.addButton;
	}
}
