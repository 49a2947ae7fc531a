/*
 * Renders module items as list rows with an optional icon, title and subtitle. The icon size in
 * pixels is chosen once from the configured icon mode. That size is used both to request a
 * width-sized image URL and to load the image. Row views are reused through a ListViewHolder2 kept
 * in the view tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.component.ModulePageLayout;

import java.util.ArrayList;

public final class ModuleListAdapter extends BaseAdapter {

	public ModuleListAdapter(ModulePageLayout modulePageLayout, Context context,
			ArrayList arraylist, ModuleConfig moduleConfig) {
		super();

		iconSize = 0;

		this.layout = modulePageLayout;
		this.context = context;
		items = arraylist;

		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		config = moduleConfig;
		// Modes 1, 2 and 3 give 32, 64 and 96 dp converted to pixels; any other mode also gets 96
		// dp.
		switch (moduleConfig.iconMode) {
		case 1:
			iconSize = DensityUtil.dipToPx(this.context, 32F);
			break;

		case 2:
			iconSize = DensityUtil.dipToPx(this.context, 64F);
			break;

		case 3:
			iconSize = DensityUtil.dipToPx(this.context, 96F);
			break;

		default:
			iconSize = DensityUtil.dipToPx(this.context, 96F);
			break;
		}
	}

	private Context context;
	private ArrayList items;
	private LayoutInflater inflater;
	private ModuleConfig config;
	private int iconSize;
	private ModulePageLayout layout;

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int i) {
		return items.get(i);
	}

	public final long getItemId(int i) {
		return i;
	}

	public final View getView(int i, View view, ViewGroup viewgroup) {
		ModuleItem moduleitem = (ModuleItem) items.get(i);
		ListViewHolder2 holder;
		View row;
		// A convert view is reused only if it carries a holder tag; an untagged one is replaced by
		// a freshly inflated row.
		if (view != null && view.getTag() != null) {
			row = view;
			holder = (ListViewHolder2) row.getTag();
		} else {
			holder = new ListViewHolder2(this);
			row = inflater.inflate(0x7f030032, null);
			holder.titleView = (TextView) row
					.findViewById(0x7f090055);
			holder.subtitleView = (TextView) row
					.findViewById(0x7f0900fb);
			holder.iconView = (ImageView) row.findViewById(0x7f0900fa);
			row.setTag(holder);
		}
		// An empty image URL hides the icon; otherwise the icon is loaded with only its width
		// fixed, passing 0 for the height.
		if (!moduleitem.imageUrl.equals("")) {
			holder.iconView.setVisibility(View.VISIBLE);
			ModulePageLayout.getImageLoader(layout).display(context,
					ApiClient.getImageUrl(context, moduleitem.imageUrl, iconSize),
					holder.iconView, ModulePageLayout.getImageHandler(layout), iconSize,
					0, null, 0);
		} else {
			holder.iconView.setVisibility(View.GONE);
		}
		// Null and empty titles are both hidden; a shown title gets config.titleColor every time,
		// so a recycled row takes the current color.
		if (moduleitem.title != null && !moduleitem.title.equals("")) {
			holder.titleView.setVisibility(View.VISIBLE);
			holder.titleView.setText(moduleitem.title);
			holder.titleView.setTextColor(config.titleColor);
		} else {
			holder.titleView.setVisibility(View.GONE);
		}
		// The subtitle follows the same rule, using config.subtitleColor.
		if (moduleitem.subtitle != null && !moduleitem.subtitle.equals("")) {
			holder.subtitleView.setVisibility(View.VISIBLE);
			holder.subtitleView.setText(moduleitem.subtitle);
			holder.subtitleView.setTextColor(config.subtitleColor);
		} else {
			holder.subtitleView.setVisibility(View.GONE);
		}
		return row;
	}
}
