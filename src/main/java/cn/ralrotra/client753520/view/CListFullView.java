/*
 * The full list kind (list type 4): entry rows drawn by WeiboListAdapter (status posts and generic
 * rows) or card rows drawn by CommentListAdapter3. init shows the loaded first page (ListRefresher).
 * With the action's viewMode 1 the next page is asked for by a "load more" row at the end of the
 * list (MoreWeiboItem, MoreCommentItem); otherwise scrolling onto the last row loads it
 * (ListScrollListener) with a footer shown meanwhile. Either way ListLoader fetches it on a thread
 * and ListRefresher appends it. A tapped card reloads the list from the card's link. A child screen
 * that returns 2 reloads the first page; coming back to the screen hands the page's actions to
 * the title bar again. A failed page shows the server's actions with a retry and then its message.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.util.ArrayList;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import unnamed.*;

public final class CListFullView extends LinearLayout {
	private final Handler uiHandler = new Handler();
	private BaseActivity activity;
	private ActionItem request;
	private PageResult result;
	private final ArrayList weiboItems = new ArrayList(), cardItems = new ArrayList();
	private ListView listView;
	private ItemListCallback itemListCallback;
	private View footerView, loadingView;
	private int page = 1, pageCount = 1, lastFirstVisible = -1, displayMode;
	private boolean loading, clearItems, initialLoad = true;
	private final ListLoader loader = new ListLoader(this);

	public CListFullView(Context context) {
		super(context);
	}

	public void init(BaseActivity activity, ActionItem item, PageResult result) {
		this.activity = activity;
		request = item.copy();
		displayMode = item.viewMode;
		setOrientation(VERTICAL);
		addView(loadingView = new ProgressBar(activity));
		loadingView.setVisibility(GONE);
		listView = new ListView(activity);
		itemListCallback = new ItemListCallback();
		if (displayMode != 1) {
			itemListCallback.setListener(new ListScrollListener(this));
		}
		listView.setOnScrollListener(itemListCallback);
		addView(listView, new LayoutParams(-1, 0, 1));
		addView(footerView = CListView.footer(activity));
		activity.setTitleBar(item.title, null);
		activity.setOnReloadListener(new ListRefreshCallback(this));
		activity.setOnRefreshListener(new ListReloadCallback(this));
		this.result = result;
		new ListRefresher(this).run();
	}

	/** The server's actions of a failed page as choices, with a retry unless it has noRetry. */
	public void showStatusDialog(PageAction status) {
		footerView.setVisibility(GONE);
		loadingView.setVisibility(GONE);
		loading = false;
		CharSequence[] items = CListView.choices(activity, status);
		new AlertDialog.Builder(activity).setTitle(status.message)
				.setItems(items, new ItemDialogClickListener(this, status, items)).show();
	}

	/**
	 * Ends a page: hides the footer, takes the page count, moves the "load more" row (viewMode 1)
	 * to the end while pages remain, and hands the page's actions to the title bar. A list left
	 * without rows shows the server's message as its only row.
	 */
	public static void finishRefresh(CListFullView view) {
		view.footerView.setVisibility(GONE);
		view.pageCount = view.result.pageInfo.totalPage;
		view.weiboItems.removeIf(o -> o instanceof MoreWeiboItem);
		view.cardItems.removeIf(o -> o instanceof MoreCommentItem);
		if (view.displayMode == 1 && view.page < view.pageCount) {
			String more = view.activity.getString(R.string.loading_more);
			if (view.weiboItems.size() > 0) {
				view.weiboItems.add(new MoreWeiboItem(more));
			} else if (view.cardItems.size() > 0) {
				view.cardItems.add(new MoreCommentItem(more));
			}
		}
		if (view.weiboItems.isEmpty() && view.cardItems.isEmpty()) {
			CListView.showText(view.listView, view.activity, view.result.status.message);
		} else {
			((BaseAdapter) view.listView.getAdapter()).notifyDataSetChanged();
		}
		view.activity.onPageLoaded(view.result.status);
	}

	/** Posts the merge of a loaded page to the UI thread. */
	public static void onLoaded(CListFullView view) {
		view.uiHandler.post(new ListRefresher(view));
	}

	/** Reloads the list from its first page, replacing its rows. */
	public static void refresh(CListFullView view) {
		view.page = 1;
		view.clearItems = true;
		prepareReload(view);
		new Thread(view.loader).start();
	}

	/** Hands the page's actions to the title bar again. */
	public static void reload(CListFullView view) {
		view.activity.onPageLoaded(view.result.status);
	}

	/** Shows the loading sign before the list loads anew from its first page. */
	public static void prepareReload(CListFullView view) {
		view.loadingView.setVisibility(VISIBLE);
		view.lastFirstVisible = -1;
	}

	/** Moves on to the next page before a "load more" row loads it. */
	public static void prepareLoadMore(CListFullView view) {
		view.page++;
	}

	public static BaseActivity getActivity(CListFullView view) {
		return view.activity;
	}

	public static ActionItem getRequest(CListFullView view) {
		return view.request;
	}

	/** Whether the page requests may be answered from the cache: never. */
	public static boolean getOptions(CListFullView view) {
		return false;
	}

	public static PageResult getResult(CListFullView view) {
		return view.result;
	}

	public static void setResult(CListFullView view, PageResult result) {
		view.result = result;
	}

	public static ArrayList getWeiboItems(CListFullView view) {
		return view.weiboItems;
	}

	public static ArrayList getCardItems(CListFullView view) {
		return view.cardItems;
	}

	public static ArrayList getItems(CListFullView view) {
		return view.cardItems;
	}

	public static ListView getListView(CListFullView view) {
		return view.listView;
	}

	public static ItemListCallback getItemListCallback(CListFullView view) {
		return view.itemListCallback;
	}

	public static View getFooterView(CListFullView view) {
		return view.footerView;
	}

	public static View getLoadingView(CListFullView view) {
		return view.loadingView;
	}

	public static int getDisplayMode(CListFullView view) {
		return view.displayMode;
	}

	public static int getPage(CListFullView view) {
		return view.page;
	}

	public static void setPage(CListFullView view, int page) {
		view.page = page;
	}

	public static void nextPage(CListFullView view) {
		view.page++;
	}

	public static int getPageCount(CListFullView view) {
		return view.pageCount;
	}

	public static int getLastFirstVisible(CListFullView view) {
		return view.lastFirstVisible;
	}

	public static void setLastFirstVisible(CListFullView view, int index) {
		view.lastFirstVisible = index;
	}

	public static boolean isLoading(CListFullView view) {
		return view.loading;
	}

	public static void setLoading(CListFullView view, boolean loading) {
		view.loading = loading;
	}

	public static boolean shouldClearItems(CListFullView view) {
		return view.clearItems;
	}

	public static void setClearItems(CListFullView view, boolean clear) {
		view.clearItems = clear;
	}

	public static void setFinished(CListFullView view, boolean clear) {
		view.clearItems = clear;
	}

	public static void setInitialLoad(CListFullView view, boolean initial) {
		view.initialLoad = initial;
	}

	public static ListLoader getLoader(CListFullView view) {
		return view.loader;
	}

	public static ListLoader getLoadMoreRunnable(CListFullView view) {
		return view.loader;
	}

	public static Handler getUiHandler(CListFullView view) {
		return view.uiHandler;
	}
}
