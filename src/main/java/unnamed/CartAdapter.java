/*
 * Builds the option rows of main's action list from ActionItems, reusing a view only when its tag
 * is a ListItemHolder. Icon URLs are rewritten for the screen density before loading. Outside
 * layoutType 26 the last row becomes a settings entry that opens OptionListActivity through
 * OptionListClickListener; with layoutType 26 every row runs its action through
 * ItemClickListener2, and a type 250 item can show the badge count.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.MyApplication;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.main;

import java.util.ArrayList;

public final class CartAdapter extends BaseAdapter {
	final main owner;
	Context context;
	private ArrayList items;
	private LayoutInflater inflater;

	public CartAdapter(main main, Context context, ArrayList result) {
		this.owner = main;
		this.context = context;
		items = result;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {

		return items.size();
	}

	public final Object getItem(int position) {

		return items.get(position);
	}

	public final long getItemId(int position) {

		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		ActionItem item = (ActionItem) items.get(position);
		ListItemHolder holder;
		View con = null;
		// The instanceof check keeps a view tagged with some other holder type from being cast;
		// such views are replaced with a fresh inflation.
		if (convertView != null && convertView.getTag() != null
				&& (convertView.getTag() instanceof ListItemHolder)) {
			holder = (ListItemHolder) convertView.getTag();
			con = convertView;
		} else {
			holder = new ListItemHolder(this);
			con = inflater.inflate(R.layout.activity_main_option_item, null);
			con.findViewById(R.id.activity_main_layout_img);
			holder.icon = (ImageView) con
					.findViewById(R.id.item_action_img);
			holder.title = (TextView) con
					.findViewById(R.id.item_action_title);
			holder.status = (TextView) con
					.findViewById(R.id.item_action_status);
			con.setTag(holder);
		}

		DisplayMetrics dm = new DisplayMetrics();
		owner.getWindowManager().getDefaultDisplay().getMetrics(dm);
		String url = item.iconUrl;
		// Density picks the icon size written into the URL: 0.75 turns 32x32 into 48x48, 1.0 and
		// any unlisted density into 64x64, 1.5 into 96x96 and 2.0 into 128x128; URLs without 32x32
		// stay unchanged.
		if (dm.density == 0.75) {
			url = url.replace("32x32", "48x48");
		} else if (dm.density == 1.0) {
			url = url.replace("32x32", "64x64");
		} else if (dm.density == 1.5) {
			url = url.replace("32x32", "96x96");
		} else if (dm.density == 2.0) {
			url = url.replace("32x32", "128x128");
		} else {
			url = url.replace("32x32", "64x64");
		}
		holder.title.setText(item.title);
		if (MyApplication.layoutType != 26) {
			// The last position is drawn as the settings entry with the overflow icon and settings
			// title in place of the item's own icon and title.
			if (position != items.size() - 1) {
				this.owner.imageLoader.display(context,
						ApiClient.getImageUrl(this.context, url, 0, 0), holder.icon, null,
						0, 0, null, 0);
				con.setOnClickListener(new ActionItemClickListener(this, item));
			} else {
				holder.icon.setImageResource(R.drawable.ic_overflow);
				holder.title.setText(this.owner.getResources().getString(R.string.title_settings));
				con.setOnClickListener(new OptionListClickListener(this));
			}
		} else {
			this.owner.imageLoader.display(context,
					ApiClient.getImageUrl(this.context, url, 0, 0), holder.icon, null, 0,
					0, null, 0);
			// The badge appears only when main has badges enabled, the item type is 250 and the
			// shared count is above zero; in every other case it is hidden so recycled rows lose
			// an old badge.
			if (main.isBadgeEnabled(owner)
					&& item.actionType == 250 && MyApplication.cartCount > 0) {
				holder.status.setVisibility(View.VISIBLE);
				holder.status.setText(MyApplication.cartCount + "");
			} else {
				holder.status.setVisibility(View.GONE);
			}
			con.setOnClickListener(new ItemClickListener2(this, item));
		}

		return con;
	}
}
