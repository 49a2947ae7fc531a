/*
 * The shopping cart (action 250): each shop's header row followed by its items (CartAdapter2), a
 * select-all mark, the total of the checked items and the checkout. Items are checked one by one,
 * by shop or all at once; a quantity is edited in a dialog and a row deleted after a question, both
 * on the server first. Checkout opens the checked rows' order (action 200008 with their CartID);
 * once its orders are made (result 10009) the cart loads again from the server. The adapter and
 * the listeners reach the state through the static accessors; the list's adapter is the one shown.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ApiClient;
import unnamed.CartAdapter2;
import unnamed.CartItem2;
import unnamed.CartResponse;
import unnamed.DensityUtil;

public final class WeShopCartView extends LinearLayout {
	private static CartAdapter2 adapter;
	/** Checked state by row; CartAdapter2 starts it afresh. */
	public HashMap<Integer, Boolean> checkedStates = new HashMap<>();
	private BaseActivity activity;
	private final Handler handler = new Handler();
	private ArrayList<CartItem2> items;
	private ListView listView;
	private ImageView selectAllIcon;
	private TextView totalText;
	private Dialog numDialog;
	private double total;
	private int editPosition = -1, oldCount, newCount;

	public WeShopCartView(Context context) {
		super(context);
		inflate(context, R.layout.layout_weshop_cart, this);
		listView = (ListView) findViewById(R.id.cart_list);
		selectAllIcon = (ImageView) findViewById(R.id.select_all);
		totalText = (TextView) findViewById(R.id.total_text);
		Button checkout = new Button(context);
		checkout.setId(R.id.cart_checkout);
		checkout.setText(R.string.cart_checkout);
		checkout.setOnClickListener(v -> checkout());
		((LinearLayout) findViewById(R.id.total_layout)).addView(checkout);
		selectAllIcon.setOnClickListener(v -> selectAll(!isAllSelected(this)));
	}

	public final void setData(BaseActivity activity, CartResponse cart) {
		this.activity = activity;
		activity.setOnActivityResultListener((request, result, data) -> {
			if (result == 10009) {
				reload();
			}
		});
		items = cart.items;
		adapter = new CartAdapter2(this, activity, items);
		listView.setAdapter(adapter);
		total = 0;
		for (CartItem2 item : items) {
			if (item.sku != null && item.selected) {
				total += Double.parseDouble(item.sku.price) * item.quantity;
			}
		}
		refreshSelection(this, items);
		boolean empty = items.isEmpty();
		findViewById(R.id.asc_empty).setVisibility(empty ? VISIBLE : GONE);
		findViewById(R.id.part1).setVisibility(empty ? GONE : VISIBLE);
		findViewById(R.id.delete).setVisibility(empty ? GONE : VISIBLE);
		findViewById(R.id.total_layout).setVisibility(empty ? GONE : VISIBLE);
		showSelection();
	}

	/** Loads the cart again, off the UI thread. */
	private void reload() {
		new Thread(() -> {
			try {
				CartResponse cart = ApiClient.getCartList(activity);
				if (cart.status.success) {
					handler.post(() -> setData(activity, cart));
				}
			} catch (Exception e) {
				e.printStackTrace();
				handler.post(() -> showMessage(this, activity, activity.getString(R.string.load_failed)));
			}
		}).start();
	}

	/** Checks or unchecks every row and counts the total anew. */
	private void selectAll(boolean selected) {
		total = 0;
		for (CartItem2 item : items) {
			item.selected = selected;
			if (selected && item.sku != null) {
				total += Double.parseDouble(item.sku.price) * item.quantity;
			}
		}
		refreshSelection(this, items);
		showSelection();
		adapter.notifyDataSetChanged();
	}

	private void showSelection() {
		selectAllIcon.setImageResource(isAllSelected(this) ? R.drawable.check_on : R.drawable.check_off);
		totalText.setText(DensityUtil.formatPrice(Math.abs(total)));
	}

	/** Opens the order of the checked items; their cart ids go as CartID, comma separated. */
	private void checkout() {
		StringBuilder ids = new StringBuilder();
		for (CartItem2 item : items) {
			if (item.sku != null && item.selected) {
				ids.append(ids.length() > 0 ? "," : "").append(item.cartId);
			}
		}
		if (ids.length() == 0) {
			Toast.makeText(activity, R.string.cart_none_selected, Toast.LENGTH_SHORT).show();
			return;
		}
		ActionItem order = new ActionItem();
		order.actionType = 200008;
		order.actionParam = "CartID=" + ids;
		ActionLauncher.launch(activity, order, null);
	}

	public static void showMessage(WeShopCartView view, Context context, String message) {
		new AlertDialog.Builder(context).setIcon(R.drawable.log_).setTitle(R.string.prompt).setMessage(message)
				.setNegativeButton(R.string.ok, null).show();
	}

	public static void showDeleteResult(WeShopCartView view, Context context, String message) {
		showMessage(view, context, message);
	}

	/** Rebuilds the checked states from the rows' selected marks. */
	public static void refreshSelection(WeShopCartView view, ArrayList<CartItem2> items) {
		view.checkedStates.clear();
		for (int i = 0; i < items.size(); i++) {
			view.checkedStates.put(i, items.get(i).selected);
		}
	}

	public static void setItems(WeShopCartView view, ArrayList<CartItem2> items) {
		view.items = items;
		refreshSelection(view, items);
	}

	/** True when every row of a non-empty cart is checked. */
	public static boolean isAllSelected(WeShopCartView view) {
		for (CartItem2 item : view.items) {
			if (!item.selected) {
				return false;
			}
		}
		return !view.items.isEmpty();
	}

	public static boolean isAllChecked(WeShopCartView view) {
		return isAllSelected(view);
	}

	public static CartAdapter2 getAdapter() {
		return adapter;
	}

	public static CartAdapter2 getCartAdapter() {
		return adapter;
	}

	public static ListView getListView(WeShopCartView view) {
		return view.listView;
	}

	public static Handler getHandler(WeShopCartView view) {
		return view.handler;
	}

	public static Handler getUiHandler(WeShopCartView view) {
		return view.handler;
	}

	public static ImageView getSelectAllIcon(WeShopCartView view) {
		return view.selectAllIcon;
	}

	public static TextView getTotalText(WeShopCartView view) {
		return view.totalText;
	}

	public static double getTotal(WeShopCartView view) {
		return view.total;
	}

	public static void setTotal(WeShopCartView view, double total) {
		view.total = total;
	}

	public static Double getTotalPrice(WeShopCartView view) {
		return view.total;
	}

	public static void setTotalPrice(WeShopCartView view, Double total) {
		view.total = total;
	}

	public static Dialog getNumDialog(WeShopCartView view) {
		return view.numDialog;
	}

	public static void setNumDialog(WeShopCartView view, Dialog dialog) {
		view.numDialog = dialog;
	}

	public static int getEditPosition(WeShopCartView view) {
		return view.editPosition;
	}

	public static void setEditPosition(WeShopCartView view, int position) {
		view.editPosition = position;
	}

	public static int getOldCount(WeShopCartView view) {
		return view.oldCount;
	}

	/** The count before an edit; the edit's new count starts from it. */
	public static void setOldCount(WeShopCartView view, int count) {
		view.oldCount = view.newCount = count;
	}

	public static int getNewCount(WeShopCartView view) {
		return view.newCount;
	}

	public static void setNewCount(WeShopCartView view, int count) {
		view.newCount = count;
	}
}
