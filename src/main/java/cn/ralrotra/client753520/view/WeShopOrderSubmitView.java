/*
 * The "buy now" order of one item (action 230, loaded by OrderSubmitLoadTask): the receiver, the
 * item with its price and count, a message to the seller and the total. The count is changed in a
 * dialog (QuantityClickListener) and a new receiver chosen on the receiver screens
 * (OrderSubmitReceiverClickListener, ReceiverInfoResultListener); both ask the server for the
 * freight and coupon, which enter the total. The submit (SubmitOrderClickListener) makes the order.
 * The helpers reach the state through the static accessors.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import unnamed.DialogDismissClickListener;
import unnamed.LoadingDialog;
import unnamed.OrderSubmitReceiverClickListener;
import unnamed.OrderSubmitResponse;
import unnamed.OrderSubmitResponse2;
import unnamed.QuantityClickListener;
import unnamed.ReceiverInfoResultListener;
import unnamed.SubmitOrderClickListener;
import unnamed.SubmitPayClickListener;

/**
 * Its fields are the state shared by the listeners built in setData, which read and write them
 * only through the static accessors below; those listeners are the only code shown that changes
 * the freight, discount, receiver or count after setData.
 */
public final class WeShopOrderSubmitView extends LinearLayout {
	private BaseActivity activity;
	private OrderSubmitResponse orderInfo;
	/** The last freight and coupon answer. */
	private OrderSubmitResponse2 orderResponse;
	private final Handler handler = new Handler();
	private LoadingDialog progressDialog;
	private Dialog countDialog;
	private View receiverLayout, addReceiverHint;
	private TextView receiverNameText, receiverPhoneText, receiverAddressText, countText, totalText;
	private EditText commentInput;
	/**
	 * selectedQuantity starts as item.buyCount in setData; regionId stays 0 until setRegionId is
	 * called.
	 */
	private int selectedQuantity, regionId;
	private boolean quantityChanged;
	private long receiverId;
	/**
	 * freight and discount start at 0, and total starts at price times count; after that total
	 * moves only through setTotal, addToTotal and subtractFromTotal, so nothing here recomputes it
	 * from the freight and discount.
	 */
	private double freight, discount, total;
	/**
	 * Starts empty, so getBuyComment gives "" rather than null before any setBuyComment.
	 */
	private String buyComment = "";

	public WeShopOrderSubmitView(Context context) {
		super(context);
		inflate(context, R.layout.layout_weshop_order_submit, this);
		receiverLayout = findViewById(R.id.submit_receiver_layout);
		addReceiverHint = findViewById(R.id.submit_add_receiver);
		receiverNameText = (TextView) findViewById(R.id.submit_receiver_name);
		receiverPhoneText = (TextView) findViewById(R.id.submit_receiver_phone);
		receiverAddressText = (TextView) findViewById(R.id.submit_receiver_address);
		countText = (TextView) findViewById(R.id.submit_count);
		totalText = (TextView) findViewById(R.id.submit_total);
		commentInput = (EditText) findViewById(R.id.submit_comment);
	}

	/**
	 * Must run before any listener fires: it sets activity, orderInfo and progressDialog, which
	 * the accessors dereference, and the constructor leaves them null.
	 */
	public final void setData(BaseActivity activity, OrderSubmitResponse order) {
		this.activity = activity;
		orderInfo = order;
		progressDialog = LoadingDialog.create(activity);
		OrderSubmitResponse.Item item = order.item;
		((TextView) findViewById(R.id.submit_item_title)).setText(item.title);
		((TextView) findViewById(R.id.submit_item_spec)).setText(item.specText);
		((TextView) findViewById(R.id.submit_item_price)).setText(item.price.currencySymbol + item.price.value);
		selectedQuantity = item.buyCount;
		countText.setText("" + item.buyCount);
		// For example, a price value of "12.50" with buyCount 2 gives 25.0, shown as the currency
		// symbol followed by "25.00"; a value that is not a number makes parseDouble throw
		// NumberFormatException.
		total = Double.parseDouble(item.price.value) * item.buyCount;
		totalText.setText(getCurrencySymbol(this) + String.format("%.2f", total));
		countText.setOnClickListener(new QuantityClickListener(this));
		findViewById(R.id.submit_receiver).setOnClickListener(new OrderSubmitReceiverClickListener(this));
		findViewById(R.id.submit_button).setOnClickListener(new SubmitOrderClickListener(this));
		// An actionType of 0 leaves the extra pay label as the layout has it, with no listener.
		if (order.action.actionType != 0) {
			TextView pay = (TextView) findViewById(R.id.submit_pay_action);
			pay.setText(order.action.title);
			pay.setVisibility(VISIBLE);
			pay.setOnClickListener(new SubmitPayClickListener(this));
		}
		// The listener is registered first so that the same object serves both the proposed
		// receiver below and the real results that come back later from the receiver screens.
		ReceiverInfoResultListener receiverListener = new ReceiverInfoResultListener(this);
		activity.setOnActivityResultListener(receiverListener);
		activity.setTitleBar(activity.getString(R.string.order_title), null);
		// The receiver the server proposes is taken as if it had been chosen, which asks its freight.
		if (order.receiver != null) {
			// The request code 60234, result code 10002 and the ReceiverInfo extra mimic what a
			// receiver screen returns.
			receiverListener.onActivityResult(60234, 10002, new Intent().putExtra("ReceiverInfo", order.receiver));
		}
	}

	/**
	 * Unlike the other screens' dialogs this one uses a negative button; the listener gets this
	 * view to act on.
	 */
	public static void showMessage(WeShopOrderSubmitView view, Context context, String message) {
		new AlertDialog.Builder(context).setIcon(R.drawable.log_).setTitle(R.string.prompt).setMessage(message)
				.setNegativeButton(R.string.ok, new DialogDismissClickListener(view)).show();
	}

	public static BaseActivity getActivity(WeShopOrderSubmitView view) {
		return view.activity;
	}

	public static OrderSubmitResponse getOrderInfo(WeShopOrderSubmitView view) {
		return view.orderInfo;
	}

	/** Whether the user has an address at all (hasAddress). */
	public static OrderSubmitResponse getReceiverState(WeShopOrderSubmitView view) {
		// Returns the very object getOrderInfo returns; only the caller's reading differs.
		return view.orderInfo;
	}

	public static OrderSubmitResponse.Item getOrderItem(WeShopOrderSubmitView view) {
		// Same item as getProduct.
		return view.orderInfo.item;
	}

	public static OrderSubmitResponse.Item getProduct(WeShopOrderSubmitView view) {
		return view.orderInfo.item;
	}

	public static void setOrderResponse(WeShopOrderSubmitView view, OrderSubmitResponse2 response) {
		view.orderResponse = response;
	}

	public static Handler getHandler(WeShopOrderSubmitView view) {
		// getHandler and getUiHandler return one Handler, which posts to the looper of the thread
		// that constructed the view.
		return view.handler;
	}

	public static Handler getUiHandler(WeShopOrderSubmitView view) {
		return view.handler;
	}

	public static LoadingDialog getProgressDialog(WeShopOrderSubmitView view) {
		return view.progressDialog;
	}

	public static Dialog getCountDialog(WeShopOrderSubmitView view) {
		// getCountDialog and getQuantityDialog read one field, null until setCountDialog is
		// called.
		return view.countDialog;
	}

	public static Dialog getQuantityDialog(WeShopOrderSubmitView view) {
		return view.countDialog;
	}

	public static void setCountDialog(WeShopOrderSubmitView view, Dialog dialog) {
		view.countDialog = dialog;
	}

	public static TextView getCountText(WeShopOrderSubmitView view) {
		return view.countText;
	}

	/** The count the order holds. */
	public static int getQuantity(WeShopOrderSubmitView view) {
		// Reads item.buyCount, which this class never writes; it differs from selectedQuantity
		// once the dialog picks another count that has not been applied to the item.
		return view.orderInfo.item.buyCount;
	}

	/** The count chosen in the dialog, not yet priced. */
	public static int getSelectedQuantity(WeShopOrderSubmitView view) {
		return view.selectedQuantity;
	}

	public static void setSelectedQuantity(WeShopOrderSubmitView view, int count) {
		// setSelectedQuantity and setBuyCount write the same field.
		view.selectedQuantity = count;
	}

	/** Starts the dialog's count again from the order's. */
	public static void setBuyCount(WeShopOrderSubmitView view, int count) {
		view.selectedQuantity = count;
	}

	public static boolean isQuantityChanged(WeShopOrderSubmitView view) {
		// False until a listener sets it; the count dialog's listeners use it to tell whether the
		// count moved.
		return view.quantityChanged;
	}

	public static void setQuantityChanged(WeShopOrderSubmitView view, boolean changed) {
		view.quantityChanged = changed;
	}

	public static View getReceiverLayout(WeShopOrderSubmitView view) {
		return view.receiverLayout;
	}

	public static View getAddReceiverHint(WeShopOrderSubmitView view) {
		return view.addReceiverHint;
	}

	public static TextView getReceiverNameText(WeShopOrderSubmitView view) {
		return view.receiverNameText;
	}

	public static TextView getReceiverPhoneText(WeShopOrderSubmitView view) {
		return view.receiverPhoneText;
	}

	public static TextView getReceiverAddressText(WeShopOrderSubmitView view) {
		return view.receiverAddressText;
	}

	public static long getReceiverId(WeShopOrderSubmitView view) {
		return view.receiverId;
	}

	public static void setReceiverId(WeShopOrderSubmitView view, long id) {
		view.receiverId = id;
	}

	public static int getRegionId(WeShopOrderSubmitView view) {
		// Only stored and returned here; setRegionId is the only writer.
		return view.regionId;
	}

	public static void setRegionId(WeShopOrderSubmitView view, int id) {
		view.regionId = id;
	}

	public static EditText getCommentInput(WeShopOrderSubmitView view) {
		return view.commentInput;
	}

	public static String getBuyComment(WeShopOrderSubmitView view) {
		return view.buyComment;
	}

	public static void setBuyComment(WeShopOrderSubmitView view, String comment) {
		view.buyComment = comment;
	}

	public static String getDeliver(WeShopOrderSubmitView view) {
		// The delivery choice sent with the order comes from the loaded order, not from this
		// view's own state.
		return view.orderInfo.deliver;
	}

	public static String getCurrencySymbol(WeShopOrderSubmitView view) {
		// The same symbol is shown before the item price and the total, both taken from
		// item.price.
		return view.orderInfo.item.price.currencySymbol;
	}

	public static TextView getTotalText(WeShopOrderSubmitView view) {
		return view.totalText;
	}

	public static double getTotal(WeShopOrderSubmitView view) {
		return view.total;
	}

	public static void setTotal(WeShopOrderSubmitView view, double total) {
		view.total = total;
	}

	public static void addToTotal(WeShopOrderSubmitView view, double amount) {
		// For example, a total of 25.00 with a freight of 6.00 added becomes 31.00; subtracting a
		// discount of 5.00 then leaves 26.00.
		view.total += amount;
	}

	public static void subtractFromTotal(WeShopOrderSubmitView view, double amount) {
		// Nothing keeps total from going below zero when the discount exceeds it.
		view.total -= amount;
	}

	public static double getFreight(WeShopOrderSubmitView view) {
		return view.freight;
	}

	public static void setFreight(WeShopOrderSubmitView view, double freight) {
		// Only stored; the total changes only through the separate total accessors.
		view.freight = freight;
	}

	public static double getDiscount(WeShopOrderSubmitView view) {
		return view.discount;
	}

	public static void setDiscount(WeShopOrderSubmitView view, double discount) {
		// Stores the discount on its own; the total changes only through subtractFromTotal or
		// setTotal.
		view.discount = discount;
	}
}
