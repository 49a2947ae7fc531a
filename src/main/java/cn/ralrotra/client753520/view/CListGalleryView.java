/*
 * The gallery kind (list type 2): a strip that slides through the entries (GalleryAdapter2: a
 * product with its prices, or a picture with title and subtitle) or through the cards' pictures
 * (GalleryAdapter), under the page's tabs (ListItemAdapter) and a line with the page number. init
 * shows the loaded first page (GalleryLoadTask). Sliding onto the last item loads the next page on
 * a thread (GalleryItemSelectedListener, GalleryFetchTask) and appends it. A tapped entry runs its
 * action; a tapped card, or a chosen tab, loads the strip anew from its first page with that card's
 * parameter or that tab's action. A child screen that returns 2 reloads the first page; coming
 * back to the screen hands the page's actions to the title bar again. A failed page shows the
 * server's actions with a retry.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client753520.BaseActivity;
import unnamed.*;

public final class CListGalleryView extends LinearLayout {
	/** Runs the loaded pages on the UI thread. */
	public final Handler handler = new GalleryHandler(this);
	private BaseActivity activity;
	private ActionItem actionItem, selectedItem;
	private PageResult pageResult;
	private final ArrayList entries = new ArrayList(), cards = new ArrayList();
	private ArrayList tabs;
	private ListItemAdapter tabAdapter;
	private Gallery gallery;
	private TextView pageText;
	private LoadingDialog loadingDialog;
	private int itemWidth, itemHeight, imageWidth, imageHeight, page = 1, pageCount = 1, selectedIndex = -1;
	private boolean loading, reloading, firstLoad = true;
	private final GalleryFetchTask fetchTask = new GalleryFetchTask(this);

	public CListGalleryView(Context context) {
		super(context);
	}

	public void init(BaseActivity activity, ActionItem item, PageResult result) {
		this.activity = activity;
		actionItem = item.copy();
		itemWidth = activity.screenWidth;
		itemHeight = imageWidth = activity.screenWidth / 2;
		imageHeight = imageWidth * 3 / 4;
		loadingDialog = LoadingDialog.create(activity);
		setOrientation(VERTICAL);
		tabs = result.tabs;
		addView(CListView.tabBar(activity, tabs, tabAdapter = new ListItemAdapter(this, tabs)));
		addView(pageText = new TextView(activity));
		gallery = new Gallery(activity);
		gallery.setOnItemClickListener(new GalleryItemClickListener2(this));
		gallery.setOnItemSelectedListener(new GalleryItemSelectedListener(this, result));
		addView(gallery, new LayoutParams(-1, 0, 1));
		activity.setTitleBar(item.title, null);
		activity.setOnRefreshListener(new GalleryRefreshListener(this));
		activity.setOnReloadListener(new GalleryLoadListener(this));
		pageResult = result;
		new GalleryLoadTask(this).run();
	}

	/** The page line when the strip held nothing before this page (a first page or a reload). */
	public void showEmpty(PageInfo info) {
		setHeader(this, info);
	}

	public static void setHeader(CListGalleryView view, PageInfo info) {
		view.pageCount = info.totalPage;
		CListView.pageLine(view.pageText, view.pageResult);
	}

	/** The server's actions of a failed page as choices, with a retry unless it has hideRetry. */
	public void showStatusDialog(BaseActivity activity, ActionResultData status) {
		loading = false;
		CharSequence[] items = CListView.choices(activity, status);
		new AlertDialog.Builder(activity).setTitle(status.message)
				.setItems(items, new GalleryDialogClickListener(this, status, activity, items)).show();
	}

	/** Posts the merge of a loaded page to the UI thread. */
	public static void showPage(CListGalleryView view) {
		view.handler.post(new GalleryLoadTask(view));
	}

	/** Loads the strip anew from its first page, replacing its items. */
	public static void handleDismiss(CListGalleryView view) {
		view.page = 1;
		view.reloading = true;
		view.loadingDialog.show();
		new Thread(view.fetchTask).start();
	}

	public static void setSelectedItem(CListGalleryView view, ActionItem tab) {
		view.selectedItem = tab;
	}

	/** Marks the chosen tab and loads the strip anew with its action. */
	public static void loadSelected(CListGalleryView view) {
		view.selectedIndex = view.tabs.indexOf(view.selectedItem);
		view.actionItem = view.selectedItem.copy();
		view.tabAdapter.notifyDataSetChanged();
		handleDismiss(view);
	}

	public static BaseActivity getActivity(CListGalleryView view) {
		return view.activity;
	}

	public static Context getHostContext(CListGalleryView view) {
		return view.activity;
	}

	public static ActionItem getActionItem(CListGalleryView view) {
		return view.actionItem;
	}

	/** Whether the page requests may be answered from the cache: never. */
	public static boolean useCache(CListGalleryView view) {
		return false;
	}

	public static PageResult getPageResult(CListGalleryView view) {
		return view.pageResult;
	}

	public static void setPageResult(CListGalleryView view, PageResult result) {
		view.pageResult = result;
	}

	public static ArrayList getEntries(CListGalleryView view) {
		return view.entries;
	}

	public static ArrayList getCards(CListGalleryView view) {
		return view.cards;
	}

	public static Gallery getGallery(CListGalleryView view) {
		return view.gallery;
	}

	public static int getSelectedIndex(CListGalleryView view) {
		return view.selectedIndex;
	}

	public static int getItemWidth(CListGalleryView view) {
		return view.itemWidth;
	}

	public static int getItemHeight(CListGalleryView view) {
		return view.itemHeight;
	}

	public static int getImageWidth(CListGalleryView view) {
		return view.imageWidth;
	}

	public static int getImageHeight(CListGalleryView view) {
		return view.imageHeight;
	}

	public static int getPage(CListGalleryView view) {
		return view.page;
	}

	public static void setPageIndex(CListGalleryView view, int page) {
		view.page = page;
	}

	public static void nextPage(CListGalleryView view) {
		view.page++;
	}

	public static int getPageCount(CListGalleryView view) {
		return view.pageCount;
	}

	public static boolean isLoading(CListGalleryView view) {
		return view.loading;
	}

	public static void setLoading(CListGalleryView view, boolean loading) {
		view.loading = loading;
	}

	public static boolean isReloading(CListGalleryView view) {
		return view.reloading;
	}

	public static void setReloading(CListGalleryView view, boolean reloading) {
		view.reloading = reloading;
	}

	public static void setRefreshing(CListGalleryView view, boolean reloading) {
		view.reloading = reloading;
	}

	public static void setFirstLoad(CListGalleryView view, boolean first) {
		view.firstLoad = first;
	}

	public static LoadingDialog getLoadingDialog(CListGalleryView view) {
		return view.loadingDialog;
	}

	public static void setLoadingDialog(CListGalleryView view, LoadingDialog dialog) {
		view.loadingDialog = dialog;
	}

	public static GalleryFetchTask getFetchTask(CListGalleryView view) {
		return view.fetchTask;
	}

	public static GalleryFetchTask getLoadTask(CListGalleryView view) {
		return view.fetchTask;
	}
}
