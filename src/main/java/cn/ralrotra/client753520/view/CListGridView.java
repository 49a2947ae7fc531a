/*
 * The image grid kind (list type 1): square picture cells of the entries (GridImageAdapter) or of
 * the cards (GridItemAdapter), three to a row, under the page's tabs (ListItemAdapter2) and a line
 * with the page number. init shows the loaded first page (GridRefreshTask). Scrolling onto the last
 * row loads the next page on a thread (GridScrollListener, GridLoadTask) behind a progress dialog
 * and appends it. A tapped entry runs its action; a tapped card, or a chosen tab, loads the grid
 * anew from its first page with that card's id or that tab's action. A child screen that returns
 * 2 reloads the first page; coming back to the screen hands the page's actions to the title bar
 * again. A failed page shows the server's actions with a retry.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client753520.BaseActivity;
import unnamed.*;

public final class CListGridView extends LinearLayout {
	private final Handler uiHandler = new Handler();
	private BaseActivity activity;
	private ActionItem request;
	private PageResult pageData;
	private final ArrayList entries = new ArrayList(), cards = new ArrayList();
	private ArrayList tabs;
	private GridView gridView, tabBar;
	private TextView pageText;
	private LoadingDialog progressDialog;
	private int itemSize, pageIndex = 1, pageCount = 1, lastScrollIndex = -1, selectedIndex = -1;
	private boolean loading, refreshing, firstLoad = true;
	private final GridLoadTask loadTask = new GridLoadTask(this);

	public CListGridView(Context context) {
		super(context);
	}

	public void init(BaseActivity activity, ActionItem item, PageResult result) {
		this.activity = activity;
		request = item.copy();
		itemSize = activity.screenWidth / 3;
		progressDialog = LoadingDialog.create(activity);
		setOrientation(VERTICAL);
		tabs = result.tabs;
		addView(tabBar = CListView.tabBar(activity, tabs, new ListItemAdapter2(this, tabs)));
		addView(pageText = new TextView(activity));
		gridView = new GridView(activity);
		gridView.setNumColumns(3);
		gridView.setOnScrollListener(new GridScrollListener(this));
		gridView.setOnItemSelectedListener(new GridSelectionListener(this));
		gridView.setOnTouchListener(new GridTouchListener(this));
		addView(gridView, new LayoutParams(-1, 0, 1));
		activity.setTitleBar(item.title, null);
		activity.setOnRefreshListener(new GridPageCallback(this));
		activity.setOnReloadListener(new GridReloadCallback(this));
		pageData = result;
		new GridRefreshTask(this).run();
	}

	/** The page line when the grid held nothing before this page (a first page or a reload). */
	public void initHeader(PageInfo info) {
		updateHeader(this, info);
	}

	public static void updateHeader(CListGridView grid, PageInfo info) {
		grid.pageCount = info.totalPage;
		CListView.pageLine(grid.pageText, grid.pageData);
	}

	/** The server's actions of a failed page as choices, with a retry unless it is the last page. */
	public void showResult(BaseActivity activity, ActionResultData status) {
		progressDialog.dismiss();
		loading = false;
		CharSequence[] items = CListView.choices(activity, status);
		new AlertDialog.Builder(activity).setTitle(status.message)
				.setItems(items, new GridItemClickListener2(this, status, activity, items)).show();
	}

	/** Posts the merge of a loaded page to the UI thread. */
	public static void onPageReady(CListGridView grid) {
		grid.uiHandler.post(new GridRefreshTask(grid));
	}

	/** Loads the grid anew from its first page, replacing its cells. */
	public static void reload(CListGridView grid) {
		grid.pageIndex = 1;
		grid.refreshing = true;
		grid.lastScrollIndex = -1;
		grid.progressDialog.show();
		new Thread(grid.loadTask).start();
	}

	public static void refresh(CListGridView grid) {
		reload(grid);
	}

	/** Marks the chosen tab; its action is what the grid loads from now on. */
	public static void selectItem(CListGridView grid, ActionItem tab) {
		grid.selectedIndex = grid.tabs.indexOf(tab);
		grid.request = tab.copy();
		((ListItemAdapter2) grid.tabBar.getAdapter()).notifyDataSetChanged();
	}

	/**
	 * Mode 1 (the one a tapped card asks for) shows the card's own cells: the next load starts at
	 * the first page and replaces the grid.
	 */
	public static void setMode(CListGridView grid, int mode) {
		grid.pageIndex = 1;
		grid.refreshing = true;
		grid.lastScrollIndex = -1;
	}

	public static BaseActivity getActivity(CListGridView grid) {
		return grid.activity;
	}

	public static Context getContext(CListGridView grid) {
		return grid.activity;
	}

	public static ActionItem getUrl(CListGridView grid) {
		return grid.request;
	}

	public static ActionItem getRequest(CListGridView grid) {
		return grid.request;
	}

	/** Whether the page requests may be answered from the cache: never. */
	public static boolean getParams(CListGridView grid) {
		return false;
	}

	public static PageResult getPageData(CListGridView grid) {
		return grid.pageData;
	}

	public static void setPageData(CListGridView grid, PageResult data) {
		grid.pageData = data;
	}

	public static ArrayList getEntries(CListGridView grid) {
		return grid.entries;
	}

	public static ArrayList getImageItems(CListGridView grid) {
		return grid.entries;
	}

	public static ArrayList getCards(CListGridView grid) {
		return grid.cards;
	}

	public static ArrayList getCardItems(CListGridView grid) {
		return grid.cards;
	}

	public static GridView getGridView(CListGridView grid) {
		return grid.gridView;
	}

	public static int getItemSize(CListGridView grid) {
		return grid.itemSize;
	}

	public static int getSelectedIndex(CListGridView grid) {
		return grid.selectedIndex;
	}

	public static int getPageIndex(CListGridView grid) {
		return grid.pageIndex;
	}

	public static void nextPage(CListGridView grid) {
		grid.pageIndex++;
	}

	public static int getPageCount(CListGridView grid) {
		return grid.pageCount;
	}

	public static int getLastScrollIndex(CListGridView grid) {
		return grid.lastScrollIndex;
	}

	public static void setLastScrollIndex(CListGridView grid, int index) {
		grid.lastScrollIndex = index;
	}

	public static boolean isLoading(CListGridView grid) {
		return grid.loading;
	}

	public static void setLoading(CListGridView grid, boolean loading) {
		grid.loading = loading;
	}

	public static boolean isRefreshing(CListGridView grid) {
		return grid.refreshing;
	}

	public static void setRefreshing(CListGridView grid, boolean refreshing) {
		grid.refreshing = refreshing;
	}

	public static void setFirstLoad(CListGridView grid, boolean first) {
		grid.firstLoad = first;
	}

	public static LoadingDialog getProgressDialog(CListGridView grid) {
		return grid.progressDialog;
	}

	public static GridLoadTask getLoadTask(CListGridView grid) {
		return grid.loadTask;
	}

	public static Handler getUiHandler(CListGridView grid) {
		return grid.uiHandler;
	}
}
