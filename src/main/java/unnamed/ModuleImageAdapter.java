/*
 * Supplies the rows or grid cells of a module page, turning each ModuleImageItem into an inflated
 * view with an image, an optional title, an optional divider line and a background that depends on
 * the style. getView reuses a convertView only when it carries a ModuleItemHolder tag; otherwise
 * it inflates one of three layouts and keeps the looked-up child views in a new holder. Image
 * sizing follows the module's imageSize: URLs with a {0} placeholder get a size string filled in,
 * and other URLs are sized through ApiClient.getSizedImageUrl. Touch and click handling goes to
 * ModuleItemTouchListener and ModuleImageClickListener, which read this adapter's layout, info and
 * gridMode fields.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.ModulePageLayout;

import java.util.ArrayList;

public final class ModuleImageAdapter extends BaseAdapter {
	final ModulePageLayout layout;
	Context context;
	private ArrayList items;
	private LayoutInflater inflater;
	/**
	 * Starts as info.imageSize: 1 to 3 give square 32, 48 or 64 dp images, 4 spans the content
	 * width, and 0 asks the code to calculate a size.
	 */
	private int sizeMode;
	ModuleInfo info;
	/**
	 * Starts as the constructor's colour and is replaced by whatever applyItemStyle returns each
	 * time a list-mode view is inflated; every bound title uses it.
	 */
	private int textColor;
	private boolean hideText;
	/**
	 * Picks the grid layout here and also tells ModuleItemTouchListener how to restore a row's
	 * colour after a touch.
	 */
	boolean gridMode;

	public ModuleImageAdapter(ModulePageLayout layout,
			Context context, ArrayList result, ModuleInfo info, int textColor, boolean gridMode) {
		this.layout = layout;
		this.context = context;
		items = result;
		this.info = info;
		sizeMode = info.imageSize;
		this.textColor = textColor;
		hideText = info.hideText;
		this.gridMode = gridMode;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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

	public final View getView(final int position, final View convertView,
			final ViewGroup parent) {
		// Entries are cast without a check, so the list must hold only ModuleImageItem; for a null
		// entry the method returns convertView as given.
		ModuleImageItem item = (ModuleImageItem) items.get(position);
		ModuleItemHolder holder;
		View con = convertView;
		if (item != null) {
			// A recycled view with no tag cannot supply a holder, so it is handled like a missing
			// view and a fresh one is inflated.
			if (convertView == null || convertView.getTag() == null) {
				holder = new ModuleItemHolder();
				if (gridMode) {
					// The grid layout's child views are looked up by numeric ids rather than by R
					// constants.
					con = inflater.inflate(R.layout.module_image_item_grid,
							null);
					holder.image = (ImageView) con
							.findViewById(2131296556);
					holder.title = (TextView) con
							.findViewById(2131296557);
				} else {
					if (this.info.imageSize == 4) {
						con = inflater.inflate(
								R.layout.module_image_item_full, null);
					} else {
						con = inflater.inflate(R.layout.module_image_item,
								null);
					}
					holder.image = (ImageView) con
							.findViewById(R.id.item_module_image_img);
					holder.title = (TextView) con
							.findViewById(R.id.item_module_image_txt);
					// applyItemStyle styles the new row, and the colour it returns becomes the
					// title colour for this row and later ones.
					this.textColor = ModulePageLayout.applyItemStyle(layout, con, info.style);
					// lineStyle 0 leaves the divider as inflated; 1 uses the primary line colour
					// and any other non-zero value uses the alternate one.
					if (info.lineStyle != 0) {
						holder.line = con
								.findViewById(R.id.item_module_image_line);
						holder.line.setVisibility(View.VISIBLE);
						if (info.lineStyle == 1) {
							holder.line.setBackgroundColor(ModulePageLayout.getColors(layout).lineColor);
						} else {
							holder.line.setBackgroundColor(ModulePageLayout.getColors(layout).altLineColor);
						}
					}
				}		
				// This only sets the starting state; the title check further down sets visibility
				// again on every bind.
				if (hideText) {
					holder.title.setVisibility(View.GONE);
				} else {
					holder.title.setVisibility(View.VISIBLE);
				}
				// The tag is what lets the reuse branch recover this holder.
				con.setTag(holder);
			} else {
				con = convertView;
				holder = (ModuleItemHolder) convertView.getTag();
			}
			// Styles 8 and 9 stripe rows by the parity of the position, so position 3 is
			// odd and gets the odd colour; ModuleItemTouchListener restores the same
			// colours after a touch.
			if (!gridMode && info.style > 7) {
				if (info.style == 8) {
					if (position % 2 == 0) {
						con.setBackgroundColor(ModulePageLayout.getColors(layout).stripeEvenColor);
					} else {
						con.setBackgroundColor(ModulePageLayout.getColors(layout).stripeOddColor);
					}
				} else if (info.style == 9) {
					if (position % 2 == 0) {
						con.setBackgroundColor(ModulePageLayout.getColors(layout).accentEvenColor);
					} else {
						con.setBackgroundColor(ModulePageLayout.getColors(layout).accentOddColor);
					}
				}
			}

			// An empty URL skips all image sizing and loading and clears the image.
			if (!item.imageUrl.equals("")) {
				if (item.imageUrl.indexOf("{0}") != -1) {
					String str = item.imageUrl;
					// A template URL needs a concrete size string, so mode 0 falls back to 3, the
					// 64 dp size.
					int mode = sizeMode;
					if (mode == 0) {
						mode = 3;
					}
					switch (mode) {
					case 1: // / 32dp
						str = str.replace("{0}", "32x32");
						holder.image.getLayoutParams().width = DensityUtil
								.dipToPx(context, 32f);
						holder.image.getLayoutParams().height = DensityUtil
								.dipToPx(context, 32f);
						break;
					case 2: // / 48dp
						str = str.replace("{0}", "48x48");
						holder.image.getLayoutParams().width = DensityUtil
								.dipToPx(context, 48f);
						holder.image.getLayoutParams().height = DensityUtil
								.dipToPx(context, 48f);
						break;
					case 3: // / 64dp
						str = str.replace("{0}", "64x64");
						holder.image.getLayoutParams().width = DensityUtil
								.dipToPx(context, 64f);
						holder.image.getLayoutParams().height = DensityUtil
								.dipToPx(context, 64f);
						break;
					// Full width still requests the 64x64 image and stretches it into a square as
					// wide as the content area.
					case 4: // / full width, square
						str = str.replace("{0}", "64x64");
						holder.image.getLayoutParams().width = ModulePageLayout
								.getContentWidth(layout);
						holder.image.getLayoutParams().height = ModulePageLayout
								.getContentWidth(layout);
						break;
					}
					ModulePageLayout.getImageLoader(layout)
							.display(context, str, holder.image, ModulePageLayout.getImageListener(layout), 0,
									0, null, 2);
				} else {
					switch (sizeMode) {
					case 0: // / calculate, full size
						if (gridMode) {
							// Any failure here, such as zero columns, an item width of 0 or an
							// empty list, is swallowed and the cell keeps its inflated size.
							try {
								// Each cell is the content width divided by the column count, and
								// its height is the tallest scaled height among all items, so all
								// cells match; with 160 px cells and items of 100x50 and 100x80,
								// the heights are 80 and 128, so so ends at 128.
								int sw = ModulePageLayout.getContentWidth(layout) / info.columns;
								int so = sw * ((ModuleImageItem) items.get(0)).height
										/ ((ModuleImageItem) items.get(0)).width;
								for (int x = 0; x < items.size(); x++) {
									so = so <= (sw * ((ModuleImageItem) items.get(x)).height / ((ModuleImageItem) items
											.get(x)).width) ? sw * ((ModuleImageItem) items.get(x)).height
											/ ((ModuleImageItem) items.get(x)).width : so;
								}
								holder.image.getLayoutParams().width = sw;
								holder.image.getLayoutParams().height = so;
								// Images shorter than the shared cell height are pinned to the top
								// of the cell.
								if (sw * item.height / item.width < so) {
									holder.image
											.setScaleType(ImageView.ScaleType.FIT_START);
								}
							} catch (Exception e) {
							}
						}
						int width = DensityUtil.scaleByWidth(ModulePageLayout.getContentWidth(layout),
								item.width, true);
						ModulePageLayout.getImageLoader(layout).display(context,
								ApiClient.getImageUrl(context, item.imageUrl, width, 0),
								holder.image, ModulePageLayout.getImageListener(layout), width, 0, null, 0);
						break;
					case 1: // / 32dp
						// The fixed modes convert dp to pixels and request an image of exactly
						// that square size.
						int s = DensityUtil.dipToPx(context, 32f);
						holder.image.getLayoutParams().width = s;
						holder.image.getLayoutParams().height = s;
						ModulePageLayout.getImageLoader(layout).display(context,
								ApiClient.getImageUrl(context, item.imageUrl, s, s), holder.image,
								ModulePageLayout.getImageListener(layout), s, s, null, 0);
						break;
					case 2: // / 48dp
						s = DensityUtil.dipToPx(context, 48f);
						holder.image.getLayoutParams().width = s;
						holder.image.getLayoutParams().height = s;
						ModulePageLayout.getImageLoader(layout).display(context,
								ApiClient.getImageUrl(context, item.imageUrl, s, s), holder.image,
								ModulePageLayout.getImageListener(layout), s, s, null, 0);
						break;
					case 3: // / 64dp
						s = DensityUtil.dipToPx(context, 64f);
						holder.image.getLayoutParams().width = s;
						holder.image.getLayoutParams().height = s;
						ModulePageLayout.getImageLoader(layout).display(context,
								ApiClient.getImageUrl(context, item.imageUrl, s, s), holder.image,
								ModulePageLayout.getImageListener(layout), s, s, null, 0);
						break;
					case 4: // / full size
						// Full-size mode loads only in list mode, and in grid mode nothing is
						// loaded; a 640x480 image in a 320 px content width gets height
						// 320*480/640 = 240, and FIT_XY fills that box.
						if (!gridMode) {
							width = ModulePageLayout.getContentWidth(layout);
							int height = width * item.height / item.width;
							holder.image.getLayoutParams().width = width;
							holder.image.getLayoutParams().height = height;
							holder.image
									.setScaleType(ImageView.ScaleType.FIT_XY);
							ModulePageLayout.getImageLoader(layout)
									.display(context, ApiClient.getImageUrl(context, item.imageUrl,
											width, height), holder.image, ModulePageLayout.getImageListener(layout), 0, 0,
											null, 0);
						}
						break;
					}
				}
			} else {
				holder.image.setImageDrawable(null);
			}
			// This runs on every bind, so a recycled view always ends up matching the current
			// item's title and the hide flag.
			if (!item.title.equals("") && !hideText) {
				holder.title.setVisibility(View.VISIBLE);
				holder.title.setText(item.title);
				holder.title.setTextColor(this.textColor);
			} else {
				holder.title.setVisibility(View.GONE);
			}
			// New listeners are attached on each bind so that the position and item they capture
			// match the row now shown.
			con.setOnTouchListener(new ModuleItemTouchListener(this, position));
			con.setOnClickListener(new ModuleImageClickListener(this, item));

		}

		return con;
	}

}
