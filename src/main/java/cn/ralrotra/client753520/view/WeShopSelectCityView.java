/*
 * One level of the region picker (action 200005): the regions chosen so far (the preCity extra)
 * head the list, followed by the regions of this level (the cityListInfo extra); level counts the
 * chosen ones. Choosing a region opens its next level (CityAddTask) or, at the district, ends the
 * pick: each level closes handing the chosen regions down (result 10000 with preCity). Tapping a
 * chosen region goes back to pick it again.
 */
package cn.ralrotra.client753520.view;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import unnamed.ActionItem;
import unnamed.AddressAddResult;
import unnamed.CityAdapter;
import unnamed.CitySelectActivityResultListener;
import unnamed.LoadingDialog;

public final class WeShopSelectCityView extends LinearLayout {
	private BaseActivity activity;
	private LoadingDialog loadingDialog;
	private int level;
	/** The regions (CityEntry) chosen before this level. */
	private ArrayList cityList;

	public WeShopSelectCityView(Context context) {
		super(context);
		inflate(context, R.layout.layout_weshop_select_city, this);
	}

	public final void init(BaseActivity activity, ActionItem item) {
		this.activity = activity;
		loadingDialog = LoadingDialog.create(activity);
		Intent intent = activity.getIntent();
		level = intent.getIntExtra("level", 0);
		cityList = intent.getParcelableArrayListExtra("preCity");
		if (cityList == null) {
			cityList = new ArrayList();
		}
		AddressAddResult cities = (AddressAddResult) intent.getSerializableExtra("cityListInfo");
		((ListView) findViewById(R.id.city_list)).setAdapter(new CityAdapter(this, activity, cities.cities));
		activity.setOnActivityResultListener(new CitySelectActivityResultListener(this));
		activity.setTitleBar(activity.getString(R.string.city_title), null);
	}

	public static BaseActivity getActivity(WeShopSelectCityView view) {
		return view.activity;
	}

	public static int getLevel(WeShopSelectCityView view) {
		return view.level;
	}

	public static ArrayList getCityList(WeShopSelectCityView view) {
		return view.cityList;
	}

	public static ArrayList getSelectedCities(WeShopSelectCityView view) {
		return view.cityList;
	}

	public static LoadingDialog getLoadingDialog(WeShopSelectCityView view) {
		return view.loadingDialog;
	}

	public static LoadingDialog getProgressDialog(WeShopSelectCityView view) {
		return view.loadingDialog;
	}
}
