/*
 * Renders module items as grid cells of one fixed size. Width is the page content width divided by
 * the configured column count, and height follows from the configured display mode. Each cell
 * loads its item's image at that size and may show the item's HTML title. Cell views are reused
 * through a GridViewHolder kept in the view tag.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.component.ModulePageLayout;

import java.util.ArrayList;

public final class ModuleGridAdapter extends BaseAdapter {

	public ModuleGridAdapter(ModulePageLayout modulePageLayout, Context context,
			ArrayList<ModuleItem> arraylist, int i, ModuleConfig moduleConfig) {
		super();

		displayMode = 0;

		this.layout = modulePageLayout;
		items = arraylist;
		
		this.context = context;
		this.inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		config = moduleConfig;

		// With 3 columns and 720 px of content each cell is 240 px wide; a column count of 0 or
		// less gives one full-width cell.
		if (moduleConfig.columnCount > 0)
			itemWidth = ModulePageLayout.getContentWidth(this.layout) / config.columnCount;
		else
			itemWidth = ModulePageLayout.getContentWidth(layout);

		// Height uses config.displayMode in integer math. For example, width 240 gives 148 for
		// modes 0 and 5, 240 for mode 1, 180 for mode 2 and unknown modes, 120 for 3, 135 for 4,
		// 40 for 6 and 80 for 7.
		switch (config.displayMode) {
		default:
			itemHeight = 3 * itemWidth / 4;
			break;

		case 0:
		case 5:
			itemHeight = 1000 * itemWidth / 1618;
			break;

		case 1:
			itemHeight = itemWidth;
			break;

		case 2:
			itemHeight = 3 * itemWidth / 4;
			break;

		case 3:
			itemHeight = itemWidth / 2;
			break;

		case 4:
			itemHeight = 9 * itemWidth / 16;
			break;

		case 6:
			itemHeight = itemWidth / 6;
			break;

		case 7:
			itemHeight = itemWidth / 3;
			break;
		}

		// The separate i argument sets the per-cell title mode, which can differ from
		// config.displayMode used for the height.
		displayMode = i;
	}

	private Context context;
	private LayoutInflater inflater;
	private ArrayList<ModuleItem> items;
	private int displayMode;
	private int itemWidth;
	private int itemHeight;
	private ModuleConfig config;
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

	public final int getItemWidth() {
		return itemWidth;
	}

	/**
	 * Title visibility for modes 0, 1, 3 and 2 is set only when a cell is first inflated, so a
	 * recycled cell keeps what it had.
	 */
	public final View getView(int i, View view, ViewGroup viewgroup) {
		ModuleItem moduleitem = items.get(i);
		GridViewHolder gridviewholder;
		View view1;
		if (view == null) {
			gridviewholder = new GridViewHolder();
			view1 = inflater.inflate(0x7f03004a, null);
			gridviewholder.imageView = (ImageView) view1
					.findViewById(0x7f09004c);
			// Setting the pixel size here gives every cell the width and height computed in the
			// constructor.
			gridviewholder.imageView.getLayoutParams().width = itemWidth;
			gridviewholder.imageView.getLayoutParams().height = itemHeight;
			gridviewholder.textView = (TextView) view1
					.findViewById(0x7f090055);
			switch (displayMode) {
			case 0:
			case 1:
			case 3:
				if (!config.hideTitle) {
					gridviewholder.textView.setVisibility(View.VISIBLE);
					gridviewholder.textView.getLayoutParams().width =itemWidth;
				}
				else
					gridviewholder.textView.setVisibility(View.GONE);
				break;

			case 2:
				gridviewholder.textView.setVisibility(View.GONE);
				break;
			}
			view1.setTag(gridviewholder);
		} else {
			view1 = view;
			gridviewholder = (GridViewHolder) view1.getTag();
		}
		String s = "";
		// For action type 2 with an action item and an empty imageUrl, the detail content is used
		// if a detail exists, otherwise the action URL. A detail with empty content leaves the
		// source empty. All other items use imageUrl.
		if (moduleitem.action.type == 2 && moduleitem.action.actionItem != null
				&& moduleitem.imageUrl.equals("")) {
			if (moduleitem.action.actionItem.detail != null) {
				if (!moduleitem.action.actionItem.detail.content.equals(""))
					s = moduleitem.action.actionItem.detail.content;
			} else if (!moduleitem.action.actionItem.url.equals(""))
				s = moduleitem.action.actionItem.url;
		} else
			s = moduleitem.imageUrl;
		// With an empty source no load is started and the image view is cleared.
		if (!s.equals(""))
			ModulePageLayout.getImageLoader(layout).display(this.context,
					ApiClient.getImageUrl(this.context, s, itemWidth, itemHeight),
					gridviewholder.imageView, ModulePageLayout.getImageHandler(layout), itemWidth,
					itemHeight, null, 0);
		else
			gridviewholder.imageView.setImageDrawable(null);
		// Titles are refreshed per item only for display modes 0, 1 and 3 when titles are not hidden;
		// an empty title hides the text view.
		if ((displayMode <= 1 || displayMode == 3)
				&& !config.hideTitle) {
			if (!moduleitem.title.equals("")) {
				gridviewholder.textView.setVisibility(View.VISIBLE);
				gridviewholder.textView.setText(Html.fromHtml(moduleitem.title));
			} else {
				gridviewholder.textView.setVisibility(View.GONE);
			}
		}
		return view1;
	}
}
