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
				.getSystemService("layout_inflater");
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
		ListViewHolder2 listviewholder2;
		View view1;
		// A convert view is reused only if it carries a holder tag; an untagged one is replaced by
		// a freshly inflated row.
		if (view != null && view.getTag() != null) {
			view1 = view;
			listviewholder2 = (ListViewHolder2) view1.getTag();
		} else {
			listviewholder2 = new ListViewHolder2(this);
			view1 = inflater.inflate(0x7f030032, null);
			listviewholder2.titleView = (TextView) view1
					.findViewById(0x7f090055);
			listviewholder2.subtitleView = (TextView) view1
					.findViewById(0x7f0900fb);
			listviewholder2.iconView = (ImageView) view1.findViewById(0x7f0900fa);
			view1.setTag(listviewholder2);
		}
		// An empty image URL hides the icon; otherwise the icon is loaded with only its width
		// fixed, passing 0 for the height.
		if (!moduleitem.imageUrl.equals("")) {
			listviewholder2.iconView.setVisibility(View.VISIBLE);
			ModulePageLayout.getImageLoader(layout).display(context,
					ApiClient.getImageUrl(context, moduleitem.imageUrl, iconSize),
					listviewholder2.iconView, ModulePageLayout.getImageHandler(layout), iconSize,
					0, null, 0);
		} else {
			listviewholder2.iconView.setVisibility(View.GONE);
		}
		// Null and empty titles are both hidden; a shown title gets config.titleColor every time,
		// so a recycled row takes the current color.
		if (moduleitem.title != null && !moduleitem.title.equals("")) {
			listviewholder2.titleView.setVisibility(View.VISIBLE);
			listviewholder2.titleView.setText(moduleitem.title);
			listviewholder2.titleView.setTextColor(config.titleColor);
		} else {
			listviewholder2.titleView.setVisibility(View.GONE);
		}
		// The subtitle follows the same rule, using config.subtitleColor.
		if (moduleitem.subtitle != null && !moduleitem.subtitle.equals("")) {
			listviewholder2.subtitleView.setVisibility(View.VISIBLE);
			listviewholder2.subtitleView.setText(moduleitem.subtitle);
			listviewholder2.subtitleView.setTextColor(config.subtitleColor);
		} else {
			listviewholder2.subtitleView.setVisibility(View.GONE);
		}
		return view1;
	}
}
