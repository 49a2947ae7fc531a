/*
 * The plain list kind of a list action (list types 5 and 6, the default, and the favourites and
 * action-261 lists): entry rows drawn by ItemListAdapter in the style the list type names, or card
 * rows drawn by CardListAdapter, under a line with the page number and a home button. init shows
 * the first page its task loaded (ListUpdateTask); scrolling onto the last row loads the next page
 * on a thread (CListScrollListener, PageLoadTask2) and appends it, with a footer shown meanwhile. A
 * child screen that returns 2 reloads the list from its first page (ListInitCallback); in a list
 * of action type 261 any other result of a child screen reloads it (ActivityResultReloader). A failed
 * page shows the server's actions with a retry and then its message as the only row. The state is
 * reached through static accessors. The package-private helpers serve the other list kinds too.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import unnamed.*;

public final class CListView extends LinearLayout {
	/** Runs the loaded pages on the UI thread. */
	public final Handler postHandler = new Handler();
	private BaseActivity activity;
	private ActionItem listAction;
	private int listStyle;
	private PageResult pageResult;
	private final ArrayList items = new ArrayList(), cards = new ArrayList();
	private ListView listView;
	private ItemListAdapter itemAdapter;
	private ItemListCallback adapterConfig;
	private TextView pageText;
	private View footerView;
	private int currentPage = 1, pageCount = 1, lastScrollIndex = -1;
	private boolean loading, clearOnLoad;
	private final Runnable loadTask = new PageLoadTask2(this);

	public CListView(Context context) {
		super(context);
	}

	/** Builds the list for the action and shows its loaded first page. */
	public void init(BaseActivity activity, ActionItem item, PageResult result) {
		this.activity = activity;
		listAction = item;
		listStyle = item.listType;
		setOrientation(VERTICAL);
		LinearLayout header = new LinearLayout(activity);
		header.setGravity(Gravity.CENTER_VERTICAL);
		pageText = new TextView(activity);
		header.addView(pageText, new LayoutParams(0, -2, 1));
		ImageButton home = new ImageButton(activity);
		home.setImageResource(R.drawable.menu_icon_home);
		home.setOnClickListener(new ReturnHomeClickListener(this));
		header.addView(home);
		addView(header);
		listView = new ListView(activity);
		adapterConfig = new ItemListCallback();
		adapterConfig.setListener(new CListScrollListener(this));
		listView.setOnScrollListener(adapterConfig);
		addView(listView, new LayoutParams(-1, 0, 1));
		addView(footerView = footer(activity));
		activity.setTitleBar(item.title, null);
		activity.setOnRefreshListener(new ListRefreshCallback2(this));
		activity.setOnReloadListener(new ListInitCallback(this));
		activity.setOnActivityResultListener(new ActivityResultReloader(this, item));
		pageResult = result;
		new ListUpdateTask(this).run();
	}

	/** The server's actions of a failed page as choices, with a retry unless it has noRetry. */
	public void showActionDialog(BaseActivity activity, ActionResultData status) {
		footerView.setVisibility(GONE);
		loading = false;
		CharSequence[] items = choices(activity, status);
		new AlertDialog.Builder(activity).setTitle(status.message)
				.setItems(items, new ListItemClickListener2(this, status, activity, items))
				.setNegativeButton(R.string.close_btn, new DismissDialogListener2(this)).show();
	}

	/** The page line when the list held no rows before this page (a first page or a reload). */
	public void showEmptyPageInfo(PageInfo info) {
		showPageInfo(this, info);
	}

	public static void showPageInfo(CListView view, PageInfo info) {
		view.pageCount = info.totalPage;
		pageLine(view.pageText, view.pageResult);
	}

	/** Reloads the list from its first page. */
	public static void initialize(CListView view, BaseActivity activity) {
		view.activity = activity;
		view.items.clear();
		view.cards.clear();
		view.listView.setAdapter(null);
		firstPage(view);
		view.footerView.setVisibility(VISIBLE);
		new Thread(view.loadTask).start();
	}

	/** Starts the paging again from page 1, the page the list is about to show. */
	public static void firstPage(CListView view) {
		view.currentPage = 1;
		view.lastScrollIndex = -1;
	}

	/** Applies the page result on the UI thread. */
	public static void updateList(CListView view) {
		view.postHandler.post(new ListUpdateTask(view));
	}

	public static BaseActivity getActivity(CListView view) {
		return view.activity;
	}

	public static ActionItem getListAction(CListView view) {
		return view.listAction;
	}

	public static ActionItem getListData(CListView view) {
		return view.listAction;
	}

	/** Whether the page requests may be answered from the cache: never, a list is always fresh. */
	public static boolean getListParams(CListView view) {
		return false;
	}

	public static int getListStyle(CListView view) {
		return view.listStyle;
	}

	public static ItemListCallback getAdapterConfig(CListView view) {
		return view.adapterConfig;
	}

	public static ArrayList getItems(CListView view) {
		return view.items;
	}

	public static ArrayList getCards(CListView view) {
		return view.cards;
	}

	public static ListView getListView(CListView view) {
		return view.listView;
	}

	public static ItemListAdapter getItemAdapter(CListView view) {
		return view.itemAdapter;
	}

	public static void setItemAdapter(CListView view, ItemListAdapter adapter) {
		view.itemAdapter = adapter;
	}

	public static PageResult getPageResult(CListView view) {
		return view.pageResult;
	}

	public static void setPageResult(CListView view, PageResult result) {
		view.pageResult = result;
	}

	public static int getCurrentPage(CListView view) {
		return view.currentPage;
	}

	public static void nextPage(CListView view) {
		view.currentPage++;
	}

	public static int getPageCount(CListView view) {
		return view.pageCount;
	}

	public static int getLastScrollIndex(CListView view) {
		return view.lastScrollIndex;
	}

	public static void setLastScrollIndex(CListView view, int index) {
		view.lastScrollIndex = index;
	}

	public static boolean isLoading(CListView view) {
		return view.loading;
	}

	public static void setLoading(CListView view, boolean loading) {
		view.loading = loading;
	}

	public static boolean isClearOnLoad(CListView view) {
		return view.clearOnLoad;
	}

	public static void setClearOnLoad(CListView view, boolean clear) {
		view.clearOnLoad = clear;
	}

	public static void setReload(CListView view, boolean clear) {
		view.clearOnLoad = clear;
	}

	public static View getFooterView(CListView view) {
		return view.footerView;
	}

	public static Runnable getLoadTask(CListView view) {
		return view.loadTask;
	}

	public static Handler getMainHandler(CListView view) {
		return view.postHandler;
	}

	/** A hidden "loading" line shown under a list while its next page loads. */
	static View footer(Context context) {
		LinearLayout footer = new LinearLayout(context);
		footer.setGravity(Gravity.CENTER);
		footer.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall));
		TextView text = new TextView(context);
		text.setText(R.string.loading);
		footer.addView(text);
		footer.setVisibility(GONE);
		return footer;
	}

	/** Shows the text as the list's only row, as a list shows a load error's message. */
	static void showText(AbsListView list, Context context, String text) {
		ArrayList rows = new ArrayList();
		HashMap row = new HashMap();
		row.put("text", text);
		rows.add(row);
		list.setAdapter(new TextListAdapter(context, rows, R.layout.text_list_item, new String[] { "text" },
				new int[] { R.id.text_list_text }));
	}

	/** "page/pages", or the server's message when the page came without rows. */
	static void pageLine(TextView line, PageResult result) {
		line.setText(result.entries.isEmpty() && result.cards.isEmpty() ? result.status.message
				: result.pageInfo.currentPage + "/" + result.pageInfo.totalPage);
	}

	/** The titles of a status's actions, then a retry unless noRetry is set. */
	static CharSequence[] choices(Context context, ActionResultData status) {
		CharSequence[] items = new CharSequence[status.actions.size() + (status.noRetry ? 0 : 1)];
		for (int i = 0; i < status.actions.size(); i++) {
			items[i] = status.actions.get(i).title;
		}
		if (!status.noRetry) {
			items[items.length - 1] = context.getString(R.string.retry_btn);
		}
		return items;
	}

	/** A bar of tabs (hidden when there are none) drawn by the given adapter, one column each. */
	static GridView tabBar(Context context, ArrayList tabs, BaseAdapter adapter) {
		GridView bar = new GridView(context);
		bar.setNumColumns(Math.max(1, tabs.size()));
		bar.setVisibility(tabs.isEmpty() ? GONE : VISIBLE);
		bar.setAdapter(adapter);
		return bar;
	}
}
