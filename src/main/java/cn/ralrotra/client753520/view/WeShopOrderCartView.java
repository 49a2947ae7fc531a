/*
 * The order made from cart rows (action 200008, loaded by CartConfirmTask): the receiver, each
 * seller's title row with a remark field followed by its products and a shipping line
 * (CartListAdapter), the total and the submit. Choosing a receiver (AddressResultListener) asks
 * the freight for its city, which YunfeiApplyRunnable writes into the shipping lines and adds to
 * the goods total; the checkout (CheckoutClickListener) submits every seller's order with its
 * remark. The helpers reach the state through the static accessors and the public lists.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import unnamed.AddressResultListener;
import unnamed.CartBackClickListener;
import unnamed.CartItem;
import unnamed.CartItemSummary;
import unnamed.CartListAdapter;
import unnamed.CheckoutClickListener;
import unnamed.DismissDialogListener22;
import unnamed.LoadingDialog;
import unnamed.OrderRemark;
import unnamed.OrderSubmitResponse;
import unnamed.ShippingAddressClickListener;

public final class WeShopOrderCartView extends LinearLayout {
	/** Per seller: its summary lines, the first being the shipping line keyed (quantity) by the seller. */
	public final ArrayList<ArrayList<CartItemSummary>> cartGroups = new ArrayList<>();
	/** The same summary lines by seller id, for the seller's last product row. */
	public final HashMap<Integer, ArrayList<CartItemSummary>> extraGroups = new HashMap<>();
	/** The remark for each seller, sent with the submit. */
	public final ArrayList<OrderRemark> sellerComments = new ArrayList<>();
	private BaseActivity activity;
	private OrderSubmitResponse cartInfo;
	private final Handler handler = new Handler();
	private LoadingDialog progressDialog;
	private TextView receiverNameText, receiverAddressText, noReceiverView, totalText;
	private long receiverId, lastReceiverId;
	private double goodsTotal, total;
	private String deliverParam, payParam;

	public WeShopOrderCartView(Context context) {
		super(context);
		inflate(context, R.layout.layout_weshop_order_cart, this);
		receiverNameText = (TextView) findViewById(R.id.order_receiver_name);
		receiverAddressText = (TextView) findViewById(R.id.order_receiver_address);
		noReceiverView = (TextView) findViewById(R.id.order_no_receiver);
		totalText = (TextView) findViewById(R.id.order_total);
	}

	public final void setData(BaseActivity activity, OrderSubmitResponse cart) {
		this.activity = activity;
		cartInfo = cart;
		progressDialog = LoadingDialog.create(activity);
		deliverParam = "&deliver=" + cart.deliver;
		payParam = "&payway=" + cart.payway;
		for (CartItem row : cart.items) {
			if (row.title != null) {
				goodsTotal += row.price;
				CartItemSummary shipping = new CartItemSummary(this);
				shipping.quantity = row.groupId;
				shipping.name = activity.getString(R.string.cart_item_logistic);
				shipping.imageUrl = "";
				ArrayList<CartItemSummary> lines = new ArrayList<>();
				lines.add(shipping);
				cartGroups.add(lines);
				extraGroups.put(row.groupId, lines);
				OrderRemark remark = new OrderRemark(this);
				remark.sellerId = row.groupId;
				sellerComments.add(remark);
			}
		}
		total = goodsTotal;
		totalText.setText(getTotalLabel(this) + String.format("%.2f", total));
		CartListAdapter adapter = new CartListAdapter(this, cart.items, activity);
		((ListView) findViewById(R.id.order_cart_list)).setAdapter(adapter);
		AddressResultListener receiverListener = new AddressResultListener(this, adapter);
		activity.setOnActivityResultListener(receiverListener);
		findViewById(R.id.order_receiver).setOnClickListener(new ShippingAddressClickListener(this));
		findViewById(R.id.order_checkout).setOnClickListener(new CheckoutClickListener(this));
		if (cart.action.actionType != 0) {
			TextView action = (TextView) findViewById(R.id.order_cart_action);
			action.setText(cart.action.title);
			action.setVisibility(VISIBLE);
			action.setOnClickListener(new CartBackClickListener(this));
		}
		activity.setTitleBar(activity.getString(R.string.order_title), null);
		// The receiver the server proposes is taken as if it had been chosen, which asks its freight.
		if (cart.receiver != null) {
			receiverListener.onActivityResult(60234, 10002, new Intent().putExtra("ReceiverInfo", cart.receiver));
		}
	}

	/** Writes a seller's summary lines, name and value, into its row's extra area. */
	public final void fillExtras(List<CartItemSummary> lines, LinearLayout layout) {
		layout.removeAllViews();
		for (int i = 0; lines != null && i < lines.size(); i++) {
			TextView line = new TextView(getContext());
			line.setText(lines.get(i).name + "  " + lines.get(i).imageUrl);
			layout.addView(line);
		}
	}

	public static void showMessage(WeShopOrderCartView view, Context context, String message) {
		new AlertDialog.Builder(context).setIcon(R.drawable.log_).setTitle(R.string.prompt).setMessage(message)
				.setNegativeButton(R.string.ok, new DismissDialogListener22(view)).show();
	}

	/** Adds a seller remark ("&sellerComment_<id>=<text>") to the submit's parameters. */
	public static void appendSellerComment(WeShopOrderCartView view, String param) {
		view.deliverParam += param;
	}

	public static BaseActivity getActivity(WeShopOrderCartView view) {
		return view.activity;
	}

	public static OrderSubmitResponse getCartInfo(WeShopOrderCartView view) {
		return view.cartInfo;
	}

	public static String getCartId(WeShopOrderCartView view) {
		return view.cartInfo.cartId;
	}

	public static Handler getHandler(WeShopOrderCartView view) {
		return view.handler;
	}

	public static LoadingDialog getProgressDialog(WeShopOrderCartView view) {
		return view.progressDialog;
	}

	public static TextView getReceiverNameText(WeShopOrderCartView view) {
		return view.receiverNameText;
	}

	public static TextView getReceiverAddressText(WeShopOrderCartView view) {
		return view.receiverAddressText;
	}

	public static View getNoReceiverView(WeShopOrderCartView view) {
		return view.noReceiverView;
	}

	public static long getReceiverId(WeShopOrderCartView view) {
		return view.receiverId;
	}

	public static void setReceiverId(WeShopOrderCartView view, long id) {
		view.receiverId = id;
	}

	public static long getLastReceiverId(WeShopOrderCartView view) {
		return view.lastReceiverId;
	}

	public static void setLastReceiverId(WeShopOrderCartView view, long id) {
		view.lastReceiverId = id;
	}

	public static String getDeliverParam(WeShopOrderCartView view) {
		return view.deliverParam;
	}

	public static String getPayParam(WeShopOrderCartView view) {
		return view.payParam;
	}

	public static String getCurrencySymbol(WeShopOrderCartView view) {
		return view.activity.getString(R.string.money_sign);
	}

	public static String getTotalLabel(WeShopOrderCartView view) {
		return view.activity.getString(R.string.order_total);
	}

	public static TextView getTotalText(WeShopOrderCartView view) {
		return view.totalText;
	}

	public static double getGoodsTotal(WeShopOrderCartView view) {
		return view.goodsTotal;
	}

	public static double getTotal(WeShopOrderCartView view) {
		return view.total;
	}

	public static void setTotal(WeShopOrderCartView view, double total) {
		view.total = total;
	}

	public static void addToTotal(WeShopOrderCartView view, double amount) {
		view.total += amount;
	}
}
