/*
 * The form for a new receiver address (action 211; IsFirst checks "default" for the user's first
 * one) or for changing one (action 213 with IsModify and the ReceiverInfo extra). The region is
 * chosen on the region screens (AddressAddClickListener, AddressPickerResultListener); the submit
 * (ReceiverAddSubmitListener) checks the fields and saves, then the screen closes with the saved
 * address (10003 new, 10001 changed). The helpers reach the state through the static accessors.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONObject;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import unnamed.ActionItem;
import unnamed.AddressAddClickListener;
import unnamed.AddressPickerResultListener;
import unnamed.CityEntry;
import unnamed.LoadingDialog;
import unnamed.ReceiverAddCancelListener;
import unnamed.ReceiverAddSubmitListener;
import unnamed.ReceiverInfo;

/**
 * Fills the address form from the launching intent and wires its buttons. init must run before
 * use, since the dialog, activity and address are set there. In change mode the stored
 * ReceiverInfo fills every field; otherwise a blank ReceiverInfo is built from an empty JSON
 * object and only the default box may be preset. The region texts share one click listener, region
 * choices come back through the activity result listener, and the helpers read the inputs and
 * write selectedCities through the static accessors.
 */
public final class WeShopReceiverAddressAddView extends LinearLayout {
	/**
	 * Created in init, so it is null before then.
	 */
	public LoadingDialog progressDialog;
	private BaseActivity activity;
	private final Handler handler = new Handler();
	private ReceiverInfo receiverInfo;
	/**
	 * The region picks returned from the region screens; null until a helper sets it.
	 */
	private ArrayList<CityEntry> selectedCities;
	private boolean modify;
	private final TextView provinceText, cityText, districtText;
	private final EditText addressInput, receiverNameInput, mobileInput, postCodeInput;
	private final CheckBox defaultCheck;

	public WeShopReceiverAddressAddView(Context context) {
		super(context);
		inflate(context, R.layout.layout_weshop_receiver_add, this);
		provinceText = (TextView) findViewById(R.id.add_province);
		cityText = (TextView) findViewById(R.id.add_city);
		districtText = (TextView) findViewById(R.id.add_district);
		addressInput = (EditText) findViewById(R.id.add_address);
		receiverNameInput = (EditText) findViewById(R.id.add_name);
		mobileInput = (EditText) findViewById(R.id.add_mobile);
		postCodeInput = (EditText) findViewById(R.id.add_postcode);
		defaultCheck = (CheckBox) findViewById(R.id.add_default);
	}

	public final void init(BaseActivity activity, ActionItem item) {
		this.activity = activity;
		progressDialog = LoadingDialog.create(activity);
		Intent intent = activity.getIntent();
		modify = intent.getBooleanExtra("IsModify", false);
		receiverInfo = modify ? (ReceiverInfo) intent.getSerializableExtra("ReceiverInfo")
				: new ReceiverInfo(new JSONObject());
		if (modify) {
			// The full address reads "province city district address".
			String[] parts = receiverInfo.fullAddress.split(" ", 4);
			if (parts.length == 4) {
				provinceText.setText(parts[0]);
				cityText.setText(parts[1]);
				districtText.setText(parts[2]);
			}
			// The street input takes address, not the fourth split part.
			addressInput.setText(receiverInfo.address);
			receiverNameInput.setText(receiverInfo.receiverName);
			mobileInput.setText(receiverInfo.mobileNumber);
			postCodeInput.setText(receiverInfo.postCode);
		}
		// Checked when the saved address is already the default or the caller marks this as the
		// first address. This only presets the box; the user can still change it.
		defaultCheck.setChecked(receiverInfo.isDefault || intent.getBooleanExtra("IsFirst", false));
		// A single listener instance serves all three region texts.
		AddressAddClickListener pickRegion = new AddressAddClickListener(this);
		provinceText.setOnClickListener(pickRegion);
		cityText.setOnClickListener(pickRegion);
		districtText.setOnClickListener(pickRegion);
		findViewById(R.id.add_submit).setOnClickListener(new ReceiverAddSubmitListener(this));
		// Results from the region screens reach AddressPickerResultListener, which holds this
		// view.
		activity.setOnActivityResultListener(new AddressPickerResultListener(this));
		activity.setTitleBar(activity.getString(R.string.receiver_add), null);
	}

	public static void showMessage(WeShopReceiverAddressAddView view, Context context, String message) {
		// The only button is OK, which ReceiverAddCancelListener handles.
		new AlertDialog.Builder(context).setIcon(R.drawable.log_).setTitle(R.string.prompt).setMessage(message)
				.setNegativeButton(R.string.ok, new ReceiverAddCancelListener(view)).show();
	}

	public static BaseActivity getActivity(WeShopReceiverAddressAddView view) {
		return view.activity;
	}

	public static Handler getHandler(WeShopReceiverAddressAddView view) {
		return view.handler;
	}

	public static Handler getUiHandler(WeShopReceiverAddressAddView view) {
		// Returns the same handler as getHandler.
		return view.handler;
	}

	public static ReceiverInfo getReceiverInfo(WeShopReceiverAddressAddView view) {
		return view.receiverInfo;
	}

	/**
	 * Returns the same object as getReceiverInfo.
	 */
	public static ReceiverInfo getAddress(WeShopReceiverAddressAddView view) {
		return view.receiverInfo;
	}

	public static boolean isModify(WeShopReceiverAddressAddView view) {
		return view.modify;
	}

	public static boolean isDefaultChecked(WeShopReceiverAddressAddView view) {
		// Reads the box when called, so it reflects the user's latest choice.
		return view.defaultCheck.isChecked();
	}

	public static ArrayList<CityEntry> getSelectedCities(WeShopReceiverAddressAddView view) {
		return view.selectedCities;
	}

	public static void setSelectedCities(WeShopReceiverAddressAddView view, ArrayList<CityEntry> cities) {
		view.selectedCities = cities;
	}

	public static TextView getProvinceText(WeShopReceiverAddressAddView view) {
		return view.provinceText;
	}

	public static TextView getCityText(WeShopReceiverAddressAddView view) {
		return view.cityText;
	}

	public static TextView getDistrictText(WeShopReceiverAddressAddView view) {
		return view.districtText;
	}

	public static EditText getAddressInput(WeShopReceiverAddressAddView view) {
		return view.addressInput;
	}

	public static EditText getReceiverNameInput(WeShopReceiverAddressAddView view) {
		return view.receiverNameInput;
	}

	public static EditText getMobileInput(WeShopReceiverAddressAddView view) {
		return view.mobileInput;
	}

	public static EditText getPostCodeInput(WeShopReceiverAddressAddView view) {
		return view.postCodeInput;
	}
}
