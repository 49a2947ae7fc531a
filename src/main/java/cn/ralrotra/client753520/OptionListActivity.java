/*
 * Options screen built on BaseActivity. onCreate reads two intent flags, clears the inherited
 * content area, hides the header and adds an OptionListLayout. buildItems fills the option rows
 * and sets their adapter. Which rows appear depends on MyApplication.appType and on the
 * lightweight and app_id string resources. buildItems calls setAdapter on listView, so the field
 * must be assigned before it runs.
 */
package cn.ralrotra.client753520;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.LoadingDialog;
import unnamed.OptionItem;
import unnamed.OptionListAdapter;
import unnamed.OptionListLayout;

public class OptionListActivity extends BaseActivity {
	
	/**
	 * Raw list of OptionItem rows. buildItems only appends to it and never clears it, so a second
	 * call would add every row again.
	 */
	private ArrayList items = new ArrayList();
	
	public ListView listView;
	private LoadingDialog loadingDialog;
	public Handler handler = new Handler();

	public boolean hideAccount = false;
	public boolean fromUserInfo = false;
	/** Without the update row (appType 26) the option icons skip icon_menu1. */
	public boolean useAltIcons = MyApplication.appType == 26;
	
	public static void buildItems(OptionListActivity pActivity) {

		// The version variable is reused. When appType is not 26, version (id 1) is added, the
		// variable is replaced by update (id 2), and the add below stores update. When appType is
		// 26, only version reaches that add. For example, appType 26 with lightweight "1" and
		// app_id "73837" yields row ids 1, 3, 4, 6, 7.
		OptionItem version = new OptionItem(pActivity, pActivity
				.getString(R.string.option_version), 1);
		if (MyApplication.appType != 26) {
			pActivity.items.add(version);
			version = new OptionItem(pActivity, pActivity
					.getString(R.string.option_update), 2);
		}
		pActivity.items.add(version);

		if (pActivity.getString(R.string.lightweight).equals("1")) {
			OptionItem lw = new OptionItem(pActivity, pActivity
					.getString(R.string.option_lightweight), 3);
			pActivity.items.add(lw);
		}

		OptionItem tag = new OptionItem(pActivity, pActivity
				.getString(R.string.option_bind), 4);
		pActivity.items.add(tag);

		// Row 5 is left out only for app_id 73837.
		if (!pActivity.getString(R.string.app_id).equals("73837")) {
			OptionItem crop = new OptionItem(pActivity, pActivity
					.getString(R.string.option_create_bs), 5);
			pActivity.items.add(crop);
		}
		OptionItem track = new OptionItem(pActivity, pActivity
				.getString(R.string.option_track), 6);
		pActivity.items.add(track);

		if (MyApplication.appType == 26) {
			OptionItem clear = new OptionItem(pActivity, pActivity
					.getString(R.string.clear_cache), 7);
			pActivity.items.add(clear);
		}

		pActivity.listView.setAdapter(new OptionListAdapter(pActivity, pActivity,
				pActivity.items));
	}

	/**
	 * Lets helper classes reach the private dialog. It is null until onCreate creates it.
	 */
	public static LoadingDialog getLoadingDialog(OptionListActivity pActivity) {
		return pActivity.loadingDialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		hideAccount = getIntent().getBooleanExtra("HideAccount", false);
		fromUserInfo = getIntent().getBooleanExtra("isFromUserInfo", false);
		
		// The inherited views are removed before the option layout is added, so only the options
		// fill the content area.
		contentLayout.removeAllViews();
		headerView.setVisibility(View.GONE);
		loadingDialog = LoadingDialog.create(this);
		contentLayout.addView(new OptionListLayout(this,this));
		
		
	}
	
}
