/*
 * The image-and-text grid kind (list type 3): two columns of entry cells (ItemListAdapter3: a
 * picture over title and summary, or a slide with prices and badge) or of card pictures
 * (ImageGridAdapter), under the page's tabs (TabListAdapter) and a line with the page number. init
 * shows the loaded first page (ListRefresher2). Scrolling onto the last row loads the next page on
 * a thread (LoadMoreScrollListener, ContentLoader) behind a progress dialog and appends it. A
 * tapped entry runs its action; a tapped card, or a chosen tab, loads the grid anew from its first
 * page with that card's link or that tab's action. A child screen that returns 2 reloads the first
 * page. A failed page shows the server's actions with a retry.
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

public final class CListGridImgTxtView extends LinearLayout {
	private final Handler handler = new Handler();
	private BaseActivity activity;
	private ActionItem request, pendingAction;
	private PageResult result;
	private final ArrayList entries = new ArrayList(), cards = new ArrayList();
	private ArrayList tabs;
	private TabListAdapter tabAdapter;
	private GridView gridView;
	private TextView pageText;
	private LoadingDialog progressDialog;
	private int columnWidth, viewMode, page = 1, pageCount = 1, lastFirstVisible = -1, selectedTab = -1;
	private boolean loading, reloading, firstLoad = true;
	private final ContentLoader loader = new ContentLoader(this);

	public CListGridImgTxtView(Context context) {
		super(context);
	}

	public void init(BaseActivity activity, ActionItem item, PageResult result) {
		this.activity = activity;
		request = item.copy();
		viewMode = item.viewMode;
		columnWidth = activity.screenWidth / 2;
		progressDialog = LoadingDialog.create(activity);
		setOrientation(VERTICAL);
		tabs = result.tabs;
		addView(CListView.tabBar(activity, tabs, tabAdapter = new TabListAdapter(this, tabs)));
		addView(pageText = new TextView(activity));
		gridView = new GridView(activity);
		gridView.setNumColumns(2);
		gridView.setOnScrollListener(new LoadMoreScrollListener(this));
		addView(gridView, new LayoutParams(-1, 0, 1));
		activity.setTitleBar(item.title, null);
		activity.setOnRefreshListener(new GridRefreshCallbackHolder(this));
		activity.setOnReloadListener(new GridDismissCallbackHolder(this));
		this.result = result;
		new ListRefresher2(this).run();
	}

	/** The page line when the grid held nothing before this page (a first page or a reload). */
	public void showEmpty(PageInfo info) {
		showContent(this, info);
	}

	public static void showContent(CListGridImgTxtView view, PageInfo info) {
		view.pageCount = info.totalPage;
		CListView.pageLine(view.pageText, view.result);
	}

	/** The server's actions of a failed page as choices, with a retry unless it has noRetry. */
	public void showAction(BaseActivity activity, PageAction status) {
		progressDialog.dismiss();
		loading = false;
		CharSequence[] items = CListView.choices(activity, status);
		new AlertDialog.Builder(activity).setTitle(status.message)
				.setItems(items, new ItemChoiceListener(this, status, activity, items)).show();
	}

	/** Posts the merge of a loaded page to the UI thread. */
	public static void onLoaded(CListGridImgTxtView view) {
		view.handler.post(new ListRefresher2(view));
	}

	/** Loads the grid anew from its first page, replacing its cells. */
	public static void dismissLoading(CListGridImgTxtView view) {
		view.page = 1;
		view.reloading = true;
		view.lastFirstVisible = -1;
		view.progressDialog.show();
		new Thread(view.loader).start();
	}

	public static void setPendingAction(CListGridImgTxtView view, ActionItem action) {
		view.pendingAction = action;
	}

	/** Marks the chosen tab and loads the grid anew with its action. */
	public static void runPendingAction(CListGridImgTxtView view) {
		view.selectedTab = view.tabs.indexOf(view.pendingAction);
		view.request = view.pendingAction.copy();
		view.tabAdapter.notifyDataSetChanged();
		dismissLoading(view);
	}

	public static BaseActivity getHostActivity(CListGridImgTxtView view) {
		return view.activity;
	}

	public static ActionItem getRequest(CListGridImgTxtView view) {
		return view.request;
	}

	/** Whether the page requests may be answered from the cache: never. */
	public static boolean getParams(CListGridImgTxtView view) {
		return false;
	}

	public static PageResult getResult(CListGridImgTxtView view) {
		return view.result;
	}

	public static void setResult(CListGridImgTxtView view, PageResult result) {
		view.result = result;
	}

	public static ArrayList getEntries(CListGridImgTxtView view) {
		return view.entries;
	}

	public static ArrayList getCards(CListGridImgTxtView view) {
		return view.cards;
	}

	/** The tabs, which the tab adapter takes again when the screen comes back. */
	public static ArrayList getItems(CListGridImgTxtView view) {
		return view.tabs;
	}

	public static TabListAdapter getAdapter(CListGridImgTxtView view) {
		return view.tabAdapter;
	}

	public static int getSelectedTab(CListGridImgTxtView view) {
		return view.selectedTab;
	}

	public static GridView getGridView(CListGridImgTxtView view) {
		return view.gridView;
	}

	public static int getColumnWidth(CListGridImgTxtView view) {
		return view.columnWidth;
	}

	public static int getViewMode(CListGridImgTxtView view) {
		return view.viewMode;
	}

	public static int getPage(CListGridImgTxtView view) {
		return view.page;
	}

	public static void setPage(CListGridImgTxtView view, int page) {
		view.page = page;
	}

	public static void nextPage(CListGridImgTxtView view) {
		view.page++;
	}

	public static int getPageCount(CListGridImgTxtView view) {
		return view.pageCount;
	}

	public static int getLastFirstVisible(CListGridImgTxtView view) {
		return view.lastFirstVisible;
	}

	public static void setLastFirstVisible(CListGridImgTxtView view, int index) {
		view.lastFirstVisible = index;
	}

	public static boolean isLoading(CListGridImgTxtView view) {
		return view.loading;
	}

	public static void setLoading(CListGridImgTxtView view, boolean loading) {
		view.loading = loading;
	}

	public static boolean isReloading(CListGridImgTxtView view) {
		return view.reloading;
	}

	public static void setReloading(CListGridImgTxtView view, boolean reloading) {
		view.reloading = reloading;
	}

	public static void setRefreshing(CListGridImgTxtView view, boolean reloading) {
		view.reloading = reloading;
	}

	public static void setFirstLoad(CListGridImgTxtView view, boolean first) {
		view.firstLoad = first;
	}

	public static LoadingDialog getProgressDialog(CListGridImgTxtView view) {
		return view.progressDialog;
	}

	public static LoadingDialog getLoadingDialog(CListGridImgTxtView view) {
		return view.progressDialog;
	}

	public static ContentLoader getLoader(CListGridImgTxtView view) {
		return view.loader;
	}

	public static ContentLoader getLoadTask(CListGridImgTxtView view) {
		return view.loader;
	}

	public static Handler getHandler(CListGridImgTxtView view) {
		return view.handler;
	}
}
