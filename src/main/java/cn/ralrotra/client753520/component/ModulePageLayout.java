/*
 * The module page: the modules of a ModulePage stacked in a stretching scroll view. addModulePage
 * builds each module kind (ModuleConfig.type) from its helpers: 1 a banner gallery and 2 one with
 * page dots, both stepping on their own; 3 a grid and 4 a list of module items; 5 image cards in
 * rows and 6 full-width banners; 7 a text roller; 8 a search box; 9 a layout named by the server;
 * 10 and 11 a list and a grid of module images; 12 text cells for the pages of a module and
 * 13 those pages flipping every five seconds. A tap on an item runs its action. The helpers reach
 * the page's state through the static accessors. With a host BaseActivity, PageTouchListener
 * keeps the activity's sliding menu still while a gallery away from its first picture is touched.
 */
package cn.ralrotra.client753520.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Timer;

import cn.ralrotra.client753520.BaseActivity;
import unnamed.DensityUtil;
import unnamed.FrameImageLayout;
import unnamed.FrameImageLayoutAlt;
import unnamed.GalleryAutoScroller;
import unnamed.GalleryLayout;
import unnamed.GridLayoutView;
import unnamed.ImageCacheHolder;
import unnamed.InflatedViewLayout;
import unnamed.ListLayout;
import unnamed.ListLayoutView;
import unnamed.ModuleBannerClickListener;
import unnamed.ModuleCardClickListener;
import unnamed.ModuleConfig;
import unnamed.ModuleGridAdapter;
import unnamed.ModuleGridClickListener;
import unnamed.ModuleImageAdapter;
import unnamed.ModuleItem;
import unnamed.ModuleListAdapter;
import unnamed.ModuleListClickListener;
import unnamed.ModulePage;
import unnamed.PageAdapter;
import unnamed.PageData;
import unnamed.PageFlipHandler;
import unnamed.PageFlipTimerTask;
import unnamed.PageHolder;
import unnamed.PagePlayAllClickListener;
import unnamed.PageTouchListener;
import unnamed.PointGalleryAutoScroller;
import unnamed.PointGalleryLayout;
import unnamed.PointGallerySelectListener;
import unnamed.RollerLayout;
import unnamed.SearchBoxLayout;
import unnamed.SearchClickListener2;
import unnamed.TextCellView;

public final class ModulePageLayout extends MyScrollViewTo {
	/** The colours of rows and cells. */
	public static final class Colors {
		public int lineColor = 0xffdddddd, altLineColor = 0xff999999, stripeEvenColor = 0xfff6f6f6,
				stripeOddColor = 0xffffffff, accentEvenColor = 0xffe9f2fb, accentOddColor = 0xfff8fbfe;
	}

	/** Flips the pages of the flip module (PageFlipTimerTask posts to it). */
	public Handler flipHandler;
	private final LinearLayout content;
	private final ImageCacheHolder imageLoader;
	private final Bitmap placeholder;
	private final Colors colors = new Colors();
	private final ArrayList<Boolean> touchStates = new ArrayList<Boolean>(), firstItemStates = new ArrayList<Boolean>();
	private int currentIndex;
	private Timer flipTimer;
	private boolean flipPaused;

	public ModulePageLayout(Context context) {
		this(context, null);
	}

	public ModulePageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		imageLoader = new ImageCacheHolder(context);
		placeholder = DensityUtil.toGrayscale(DensityUtil.drawableToBitmap(getResources().getDrawable(2130837661)));
	}

	/** Shows the modules of a page in place of what was shown; false when there is no page. */
	public boolean addModulePage(ModulePage page, BaseActivity host) {
		if (page == null)
			return false;
		content.removeAllViews();
		if (flipTimer != null)
			flipTimer.cancel();
		flipTimer = null;
		flipPaused = false;
		if (host != null)
			host.mainLayout.setOndispatchTouchEvent(new PageTouchListener(this, host));
		for (Object module : page.modules)
			addModule((ModuleConfig) module);
		return true;
	}

	private void addModule(ModuleConfig m) {
		Context c = getContext();
		ArrayList<ModuleItem> items = m.items;
		int columns = Math.max(1, m.columnCount);
		switch (m.type) {
		case 1: {
			GalleryLayout v = new GalleryLayout(this, c);
			v.gallery.setAdapter(new ModuleGridAdapter(this, c, items, m.displayMode, m));
			v.gallery.setOnItemClickListener(new ModuleGridClickListener(this, items));
			content.addView(v);
			start(new GalleryAutoScroller(this, v, items, m));
			break;
		}
		case 2: {
			PointGalleryLayout v = new PointGalleryLayout(this, c);
			v.gallery.setAdapter(new ModuleGridAdapter(this, c, items, m.displayMode, m));
			v.gallery.setOnItemClickListener(new ModuleGridClickListener(this, items));
			v.gallery.setOnItemSelectedListener(new PointGallerySelectListener(this, v));
			v.pageIndicator.setPageCount(items.size());
			content.addView(v);
			start(new PointGalleryAutoScroller(this, v, items));
			break;
		}
		case 3: {
			GridLayoutView v = new GridLayoutView(this, c);
			v.gridView.setNumColumns(columns);
			v.gridView.setAdapter(new ModuleGridAdapter(this, c, items, m.displayMode, m));
			v.gridView.setOnItemClickListener(new ModuleGridClickListener(this, items));
			content.addView(v);
			break;
		}
		case 4: {
			ListLayout v = new ListLayout(this, c);
			v.listView.setAdapter(new ModuleListAdapter(this, c, items, m));
			v.listView.setOnItemClickListener(new ModuleListClickListener(this, items));
			content.addView(v);
			break;
		}
		case 5:
		case 6: {
			// cards share a row by the column count, banners take the whole width
			int n = m.type == 5 ? columns : 1, width = getContentWidth(this) / n;
			LinearLayout row = null;
			for (int i = 0; i < items.size(); i++) {
				ModuleItem item = items.get(i);
				LinearLayout cell;
				FrameImageView image;
				if (m.type == 5) {
					FrameImageLayout card = new FrameImageLayout(this, c);
					card.setOnClickListener(new ModuleCardClickListener(this, item));
					cell = card;
					image = card.imageView;
				} else {
					FrameImageLayoutAlt banner = new FrameImageLayoutAlt(this, c);
					banner.setOnClickListener(new ModuleBannerClickListener(this, item));
					cell = banner;
					image = banner.imageView;
				}
				image.getLayoutParams().width = width;
				image.setAdjustViewBounds(true);
				imageLoader.display(c, item.imageUrl, image, placeholder, width, 0, null, 0);
				if (i % n == 0)
					content.addView(row = new LinearLayout(c));
				row.addView(cell, new LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT));
			}
			break;
		}
		case 7: {
			RollerLayout v = new RollerLayout(this, c);
			CharSequence[] texts = new CharSequence[items.size()];
			View.OnClickListener[] clicks = new View.OnClickListener[items.size()];
			for (int i = 0; i < texts.length; i++) {
				texts[i] = items.get(i).title;
				clicks[i] = new ModuleBannerClickListener(this, items.get(i));
			}
			v.roller.setItems(texts, clicks);
			content.addView(v);
			break;
		}
		case 8: {
			SearchBoxLayout v = new SearchBoxLayout(this, c);
			v.button.setOnClickListener(new SearchClickListener2(this, v, m));
			content.addView(v);
			break;
		}
		case 9:
			content.addView(new InflatedViewLayout(this, c, m.layoutName));
			break;
		case 10: {
			ListLayoutView v = new ListLayoutView(this, c);
			v.listView.setAdapter(new ModuleImageAdapter(this, c, m.images, m.info, m.titleColor, false));
			content.addView(v);
			break;
		}
		case 11: {
			GridLayoutView v = new GridLayoutView(this, c);
			v.gridView.setNumColumns(Math.max(1, m.info.columns));
			v.gridView.setAdapter(new ModuleImageAdapter(this, c, m.images, m.info, m.titleColor, true));
			content.addView(v);
			break;
		}
		case 12: {
			// one row, or rows of page.columns cells; the first page's cell is the selected one
			LinearLayout row = null;
			for (int i = 0; i < m.pages.size(); i++) {
				PageData data = m.pages.get(i);
				if (row == null || m.page.columns > 0 && i % m.page.columns == 0)
					content.addView(row = new LinearLayout(c));
				TextCellView cell = new TextCellView(this, c, m.page, i == 0);
				cell.textView.setText(data.title);
				cell.setOnClickListener(new PagePlayAllClickListener(this, data));
				row.addView(cell);
			}
			break;
		}
		case 13: {
			PageHolder holder = new PageHolder(c);
			PageAdapter adapter = new PageAdapter(this, c, m.pages);
			content.addView(holder.flipView);
			flipHandler = new PageFlipHandler(this, m.pages.size(), holder, m.page, adapter, null);
			currentIndex = 0;
			if (m.pages.size() > 1) {
				holder.flipView.frontPage.addView(adapter.getView(0, null, holder.flipView));
				(flipTimer = new Timer(true)).schedule(new PageFlipTimerTask(this), 5000, 5000);
			} else if (m.pages.size() == 1) {
				flipHandler.sendEmptyMessage(1);
			}
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (flipPaused) {
			flipPaused = false;
			(flipTimer = new Timer(true)).schedule(new PageFlipTimerTask(this), 5000, 5000);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (flipTimer != null) {
			flipTimer.cancel();
			flipTimer = null;
			flipPaused = true;
		}
		super.onDetachedFromWindow();
	}

	private static void start(Runnable scroller) {
		Thread t = new Thread(scroller);
		t.setDaemon(true);
		t.start();
	}

	public static Activity getActivity(ModulePageLayout layout) {
		return (Activity) layout.getContext();
	}

	/** The owner activity, so that the items' taps take ActionLauncher's activity path (type 4 too). */
	public static Activity getOwnerContext(ModulePageLayout layout) {
		return (Activity) layout.getContext();
	}

	public static ImageCacheHolder getImageLoader(ModulePageLayout layout) {
		return layout.imageLoader;
	}

	/** The picture shown while an image loads. */
	public static Bitmap getImageListener(ModulePageLayout layout) {
		return layout.placeholder;
	}

	public static Bitmap getImageHandler(ModulePageLayout layout) {
		return layout.placeholder;
	}

	public static Colors getColors(ModulePageLayout layout) {
		return layout.colors;
	}

	public static Colors getItemStyle(ModulePageLayout layout) {
		return layout.colors;
	}

	public static int getPageWidth(ModulePageLayout layout) {
		return layout.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getContentWidth(ModulePageLayout layout) {
		return getPageWidth(layout) - layout.getPaddingLeft() - layout.getPaddingRight();
	}

	/** One flag per gallery: a finger is on it. */
	public static ArrayList<Boolean> getTouchStates(ModulePageLayout layout) {
		return layout.touchStates;
	}

	/** One flag per gallery: it shows its first picture. */
	public static ArrayList<Boolean> getFirstItemStates(ModulePageLayout layout) {
		return layout.firstItemStates;
	}

	/** True while a gallery that is not on its first picture is touched. */
	public static boolean isTouchBlocked(ModulePageLayout layout) {
		for (int i = 0; i < layout.touchStates.size(); i++)
			if (layout.touchStates.get(i) && !layout.firstItemStates.get(i))
				return true;
		return false;
	}

	public static int getCurrentIndex(ModulePageLayout layout) {
		return layout.currentIndex;
	}

	public static void setCurrentIndex(ModulePageLayout layout, int index) {
		layout.currentIndex = index;
	}

	public static void incrementIndex(ModulePageLayout layout) {
		layout.currentIndex++;
	}

	/**
	 * Gives a row the background of an item style and returns the style's text colour: style 0
	 * clear, 2 dark, any other white.
	 */
	public static int applyItemStyle(ModulePageLayout layout, View row, int style) {
		row.setBackgroundColor(style == 0 ? Color.TRANSPARENT : style == 2 ? 0xff333333 : Color.WHITE);
		return style == 2 ? Color.WHITE : 0xff333333;
	}
}
