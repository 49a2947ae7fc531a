/*
 * Adapter for the image viewer's menu that shows each ActionItem as an icon and a label and wires
 * its click action, reusing rows through a ShareItemViewHolder in the view tag. Only action types
 * 100 and 105 are bound. Type 100 returns to the main activity through MainNavigationListener, and
 * type 105 reloads the current source through StartLoadListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.ImageViewerActivity;
import cn.ralrotra.client753520.R;

import java.util.ArrayList;

// 菜单项列表适配器
public final class ViewerMenuAdapter extends BaseAdapter {

	final ImageViewerActivity activity;

	/**
	 * MainNavigationListener reads this to start the main activity.
	 */
	Context context;
	private ArrayList items;

	public ViewerMenuAdapter(ImageViewerActivity imageViewerActivity, Context content, ArrayList menuItems) {
		activity = imageViewerActivity;
		context = content;
		items = menuItems;
		inflater = (LayoutInflater) content.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		// Ids are just positions, so they do not stay with an item if the list changes.
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		ShareItemViewHolder holder = null;

		// Views whose tag is not a ShareItemViewHolder are inflated fresh rather than cast.
		if (view == null || view.getTag() == null || !(view.getTag() instanceof ShareItemViewHolder)) {
			holder = new ShareItemViewHolder(this);
			view = inflater.inflate(2130903106, null);

			holder.icon = (ImageView) view.findViewById(R.id.ib_menu_icon);
			holder.label = (TextView) view.findViewById(R.id.tv_menu_label);
			view.setTag(holder);
		} else {
			holder = (ShareItemViewHolder) view.getTag();
		}

		final ActionItem actionItem = (ActionItem) items.get(position);
		// Any other action type leaves the icon, label and click listener as they were, which on a
		// recycled row means the previous item's content.
		switch (actionItem.actionType) {
			case 100:
				// setBackgroundDrawable puts the image behind the ImageView instead of setting its
				// content.
				holder.icon.setBackgroundDrawable(activity.getResources().getDrawable(2130837615));
				holder.label.setText(activity.getResources().getString(2131165263));
				view.setOnClickListener(new MainNavigationListener(this));
				break;

			case 105:
				holder.icon.setBackgroundDrawable(activity.getResources().getDrawable(2130837623));
				holder.label.setText(activity.getResources().getString(2131165339));
				view.setOnClickListener(new StartLoadListener(this));
				break;
		}

		return view;
	}

	private LayoutInflater inflater;
}
