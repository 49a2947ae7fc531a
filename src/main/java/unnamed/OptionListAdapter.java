/*
 * Adapter that turns the option list activity's OptionItems into rows, each with a label, an icon
 * looked up by name, and a click handler chosen by the item's type. Rows are recycled through an
 * OptionViewHolder kept in the view tag. Every bound row also gets an OptionTouchListener for its
 * position. Item ids are the item types, not positions.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.OptionListActivity;
import cn.ralrotra.client753520.R;

import java.util.ArrayList;

public final class OptionListAdapter extends BaseAdapter {

	final OptionListActivity activity;

	/**
	 * The constructor replaces this with the list it is given, held by reference.
	 */
	ArrayList items = new ArrayList();

	public OptionListAdapter(OptionListActivity optionListActivity, Context context, ArrayList optionItems) {
		activity = optionListActivity;
		items = optionItems;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		return items.get(position);
	}

	public final long getItemId(int position) {
		return ((OptionItem) (items.get(position))).type;
	}

	public final View getView(int position, View view, ViewGroup viewGroup) {
		OptionViewHolder viewHolder = null;

		final OptionItem optionItem = (OptionItem) items.get(position);
		// A null entry returns the convert view unchanged, which may itself be null.
		if (optionItem == null)
			return view;

		// Views without a holder tag are inflated fresh; tagged views are reused and only rebound.
		if (view == null || view.getTag() == null) {
			viewHolder = new OptionViewHolder(this);
			view = inflater.inflate(2130903138, null);

			viewHolder.label = (TextView) view.findViewById(R.id.menu_label);
			viewHolder.icon = (ImageView) view.findViewById(R.id.menu_icon);

			view.setTag(viewHolder);
		} else {
			viewHolder = (OptionViewHolder) view.getTag();
		}

		viewHolder.label.setText(optionItem.label);
		// With alternate icons, position 0 uses "icon_menu0" and positions 1 to 5 skip one number,
		// so position 2 uses "icon_menu3". Positions above 5 set no icon, so a recycled row keeps
		// its old image. Without alternate icons, the name is "icon_menu" followed by the
		// position.
		if (activity.useAltIcons) {
			switch (position) {
				case 0:
					viewHolder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu" + position));
					break;
				case 1:
					viewHolder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu" + (position + 1)));
					break;
				case 2:
					viewHolder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu" + (position + 1)));
					break;
				case 3:
					viewHolder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu" + (position + 1)));
					break;
				case 4:
					viewHolder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu" + (position + 1)));
					break;
				case 5:
					viewHolder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu" + (position + 1)));
					break;
				default:
					break;
			}
		} else {
			viewHolder.icon.setImageResource(DensityUtil.getDrawableId(activity, "icon_menu" + position));
		}

		// Types 1 to 7 each get their own click listener. Any other type sets none, so a recycled
		// row keeps its previous listener.
		switch (optionItem.type) {
			case 1:
				view.setOnClickListener(new OptionClickListener1(this));
				break;

			case 2:
				view.setOnClickListener(new OpenSettingsListener(this));
				break;
			case 3:
				view.setOnClickListener(new UpdateCheckClickListener(this));
				break;
			case 4:
				view.setOnClickListener(new OptionClickListener4(this));
				break;

			case 5:
				view.setOnClickListener(new OptionClickListener5(this));
				break;
			case 6:
				view.setOnClickListener(new OptionClickListener6(this));
				break;
			case 7:
				view.setOnClickListener(new OptionClickListener7(this));
				break;

			default:
				break;
		}

		// A new touch listener is made on every bind so that it carries the current position.
		view.setOnTouchListener(new OptionTouchListener(this, position));

		// This runs on every bind, setting the list's background again each time.
		activity.listView.setBackgroundResource(2130837805);

		return view;
	}

	private LayoutInflater inflater;

}
