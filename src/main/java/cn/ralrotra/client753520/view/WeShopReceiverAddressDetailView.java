/*
 * One receiver address (action 200004 with the ReceiverInfo extra): name, mobile, region, street
 * and post code, a button changing it on the address form and one making it the default, which
 * closes the screen with 10003 so the address list loads again. The helpers reach the state
 * through the static accessors.
 */
package cn.ralrotra.client753520.view;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import unnamed.ActionItem;
import unnamed.LoadingDialog;
import unnamed.ReceiverDetailActivityResultListener;
import unnamed.ReceiverDetailEditListener;
import unnamed.ReceiverDetailSaveListener;
import unnamed.ReceiverInfo;

/**
 * Shows one saved address, read from the ReceiverInfo extra. init must run first, as it sets the
 * activity, dialog and address that the helpers use. The edit and save buttons and the activity
 * result listener each get this view and reach its fields through the static accessors.
 */
public final class WeShopReceiverAddressDetailView extends LinearLayout {
	private BaseActivity activity;
	private ReceiverInfo receiverInfo;
	private final Handler handler = new Handler();
	/**
	 * Created in init, so it is null before then.
	 */
	private LoadingDialog progressDialog;
	private final TextView receiverNameText, mobileText, provinceText, cityText, districtText, addressText, postCodeText;

	public WeShopReceiverAddressDetailView(Context context) {
		super(context);
		inflate(context, R.layout.layout_weshop_receiver_detail, this);
		receiverNameText = (TextView) findViewById(R.id.rd_name);
		mobileText = (TextView) findViewById(R.id.rd_mobile);
		provinceText = (TextView) findViewById(R.id.rd_province);
		cityText = (TextView) findViewById(R.id.rd_city);
		districtText = (TextView) findViewById(R.id.rd_district);
		addressText = (TextView) findViewById(R.id.rd_address);
		postCodeText = (TextView) findViewById(R.id.rd_postcode);
	}

	public final void init(BaseActivity activity, ActionItem item) {
		this.activity = activity;
		progressDialog = LoadingDialog.create(activity);
		receiverInfo = (ReceiverInfo) activity.getIntent().getSerializableExtra("ReceiverInfo");
		// The full address reads "province city district address".
		String[] parts = receiverInfo.fullAddress.split(" ", 4);
		if (parts.length == 4) {
			provinceText.setText(parts[0]);
			cityText.setText(parts[1]);
			districtText.setText(parts[2]);
		}
		// The street line comes from address, not from the split.
		addressText.setText(receiverInfo.address);
		receiverNameText.setText(receiverInfo.receiverName);
		mobileText.setText(receiverInfo.mobileNumber);
		postCodeText.setText(receiverInfo.postCode);
		findViewById(R.id.rd_edit).setOnClickListener(new ReceiverDetailEditListener(this));
		findViewById(R.id.rd_save).setOnClickListener(new ReceiverDetailSaveListener(this));
		// Results of the screens opened from here reach this listener, which holds this view.
		activity.setOnActivityResultListener(new ReceiverDetailActivityResultListener(this));
		activity.setTitleBar(activity.getString(R.string.receiver_title), null);
	}

	public static BaseActivity getActivity(WeShopReceiverAddressDetailView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopReceiverAddressDetailView view) {
		return view.handler;
	}

	public static LoadingDialog getProgressDialog(WeShopReceiverAddressDetailView view) {
		return view.progressDialog;
	}

	public static ReceiverInfo getReceiverInfo(WeShopReceiverAddressDetailView view) {
		return view.receiverInfo;
	}

	public static void setReceiverInfo(WeShopReceiverAddressDetailView view, ReceiverInfo info) {
		// Only swaps the stored address. The texts change only if a helper sets them through the
		// text getters.
		view.receiverInfo = info;
	}

	public static TextView getReceiverNameText(WeShopReceiverAddressDetailView view) {
		return view.receiverNameText;
	}

	public static TextView getMobileText(WeShopReceiverAddressDetailView view) {
		return view.mobileText;
	}

	public static TextView getProvinceText(WeShopReceiverAddressDetailView view) {
		return view.provinceText;
	}

	public static TextView getCityText(WeShopReceiverAddressDetailView view) {
		return view.cityText;
	}

	public static TextView getDistrictText(WeShopReceiverAddressDetailView view) {
		return view.districtText;
	}

	public static TextView getAddressText(WeShopReceiverAddressDetailView view) {
		return view.addressText;
	}

	public static TextView getPostCodeText(WeShopReceiverAddressDetailView view) {
		return view.postCodeText;
	}
}
