/*
 * The comments of an item (action 220) or its ratings (222), 20 a page, newest first. setup shows
 * the first page; pulling the list down reloads it (CommentListLoader, page 1), pulling it up loads
 * the next page. A row offers reply (fills the input with "@name:"), like (ApproveClickListener)
 * and, on the user's own comments, delete. The input at the bottom posts a comment
 * (CommentSubmitTask), which then shows on top of the list. The icon at the top switches between
 * all comments and the user's own (CommentPageLoader). A child screen that returns 222 (a rating
 * sent) reloads the ratings.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.XListView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.CommentListAdapter;
import unnamed.CommentListApplyRunnable;
import unnamed.CommentListLoader;
import unnamed.CommentListReloadRunnable;
import unnamed.CommentPage;
import unnamed.CommentPageLoader;
import unnamed.CommentResultListener;
import unnamed.CommentSubmitTask;
import unnamed.DensityUtil;
import unnamed.DismissClickListener;
import unnamed.ItemListCallback;
import unnamed.LoadingDialog;
import unnamed.XListViewListener;

/**
 * Builds its own layout in code: the own-comments icon on top, an XListView taking the remaining
 * height, and a bar with the input and a send label. Loading runs on plain threads executing the
 * imported runnables, which reach this view's private state through the static accessors. Shown
 * data returns to the screen through postUpdate, which goes via the handler. pageIndex and
 * pageCount are shared between setup, the pull callbacks and the loaders, and the loading flag
 * makes pulls do nothing while it is set. setup must run before any load or send, because
 * activity, commentPage and baseUrl are only assigned there.
 */
public class WeShopCommentListView extends LinearLayout implements XListViewListener {
	/**
	 * Assigned only in setup and null before it.
	 */
	private BaseActivity activity;
	private ActionItem actionItem;
	/**
	 * Starts as the page passed to setup; loaders may replace it through setCommentPage.
	 */
	private CommentPage commentPage;
	/** The url of the first page, to which the own-comments switch adds "&self=1". */
	private String baseUrl;
	/**
	 * The list the adapter and loaders share through getComments; only the reference is final, so
	 * its contents change.
	 */
	private final ArrayList comments = new ArrayList();
	private CommentListAdapter commentAdapter;
	private final ItemListCallback listCallback = new ItemListCallback();
	/**
	 * A Handler built with the view binds to the looper of the thread that constructs it, so
	 * posted work runs there.
	 */
	private final Handler handler = new Handler();
	private final XListView listView;
	private final EditText input;
	private final ImageView selfIcon;
	private final LoadingDialog progressDialog;
	private final InputMethodManager inputMethodManager;
	/**
	 * pageIndex is the page the next or last load asks for: onLoadMore advances it before its
	 * loader starts, and reloadList sets it back to 1.
	 */
	private int pageIndex = 1, pageCount = 1;
	/**
	 * In this class, loading is cleared only in showMessage; setLoading sets it from outside.
	 */
	private boolean loading, selfMode;
	/** "@name:" while the input answers a comment. */
	private String replyPrefix;
	/**
	 * Each of these fields has two setter names that write the same value.
	 */
	private long replyTargetId, replyCommentId;

	/**
	 * The static accessors give the helper classes access to private fields; several pairs, such
	 * as getCommentAdapter and getAdapter, or getPageIndex and getCurrentPage, read or write the
	 * same field.
	 */
	public static BaseActivity getActivity(WeShopCommentListView view) {
		return view.activity;
	}

	public static Context getContext(WeShopCommentListView view) {
		return view.getContext();
	}

	public static ActionItem getActionItem(WeShopCommentListView view) {
		return view.actionItem;
	}

	public static ActionItem getPageAction(WeShopCommentListView view) {
		return view.actionItem;
	}

	public static CommentPage getCommentPage(WeShopCommentListView view) {
		return view.commentPage;
	}

	public static void setCommentPage(WeShopCommentListView view, CommentPage page) {
		view.commentPage = page;
	}

	public static String getBaseUrl(WeShopCommentListView view) {
		return view.baseUrl;
	}

	public static ArrayList getComments(WeShopCommentListView view) {
		return view.comments;
	}

	public static CommentListAdapter getCommentAdapter(WeShopCommentListView view) {
		return view.commentAdapter;
	}

	public static CommentListAdapter getAdapter(WeShopCommentListView view) {
		return view.commentAdapter;
	}

	public static void setCommentAdapter(WeShopCommentListView view, CommentListAdapter adapter) {
		view.commentAdapter = adapter;
	}

	public static ItemListCallback getListCallback(WeShopCommentListView view) {
		return view.listCallback;
	}

	public static Handler getHandler(WeShopCommentListView view) {
		return view.handler;
	}

	public static Handler getUiHandler(WeShopCommentListView view) {
		return view.handler;
	}

	public static XListView getListView(WeShopCommentListView view) {
		return view.listView;
	}

	public static EditText getInputView(WeShopCommentListView view) {
		return view.input;
	}

	public static EditText getCommentInput(WeShopCommentListView view) {
		return view.input;
	}

	public static InputMethodManager getInputMethodManager(WeShopCommentListView view) {
		return view.inputMethodManager;
	}

	public static ImageView getSelfIcon(WeShopCommentListView view) {
		return view.selfIcon;
	}

	public static LoadingDialog getProgressDialog(WeShopCommentListView view) {
		return view.progressDialog;
	}

	public static int getPageIndex(WeShopCommentListView view) {
		return view.pageIndex;
	}

	public static int getCurrentPage(WeShopCommentListView view) {
		return view.pageIndex;
	}

	public static void setPageIndex(WeShopCommentListView view, int page) {
		view.pageIndex = page;
	}

	public static void setCurrentPage(WeShopCommentListView view, int page) {
		view.pageIndex = page;
	}

	public static int getPageCount(WeShopCommentListView view) {
		return view.pageCount;
	}

	public static int getTotalPages(WeShopCommentListView view) {
		return view.pageCount;
	}

	public static void setPageCount(WeShopCommentListView view, int count) {
		view.pageCount = count;
	}

	public static void setTotalPages(WeShopCommentListView view, int count) {
		view.pageCount = count;
	}

	public static void setLoading(WeShopCommentListView view, boolean loading) {
		view.loading = loading;
	}

	/** Page 1 replaces the list instead of adding to it. */
	public static boolean isReloading(WeShopCommentListView view) {
		// After onRefresh, pageIndex is 1, so this is true; after one onLoadMore from page 1 it is
		// 2 and this is false.
		return view.pageIndex == 1;
	}

	public static boolean isSelfMode(WeShopCommentListView view) {
		return view.selfMode;
	}

	public static void setSelfMode(WeShopCommentListView view, boolean selfMode) {
		view.selfMode = selfMode;
	}

	public static String getReplyPrefix(WeShopCommentListView view) {
		return view.replyPrefix;
	}

	public static String getKeyword(WeShopCommentListView view) {
		return view.replyPrefix;
	}

	public static void setReplyPrefix(WeShopCommentListView view, String prefix) {
		view.replyPrefix = prefix;
	}

	public static void setReplyTargetId(WeShopCommentListView view, long id) {
		view.replyTargetId = id;
	}

	public static void setReplyToId(WeShopCommentListView view, long id) {
		view.replyTargetId = id;
	}

	public static void setReplyCommentId(WeShopCommentListView view, long id) {
		view.replyCommentId = id;
	}

	public static void setReplyToUserId(WeShopCommentListView view, long id) {
		view.replyCommentId = id;
	}

	/** Comments posted from the list carry no rating. */
	public static int getRating(WeShopCommentListView view) {
		return 0;
	}

	/** Comments posted from the list carry the user's name. */
	public static boolean isAnonymous(WeShopCommentListView view) {
		return false;
	}

	/** Shows the page last loaded (from a loading thread too) and ends the list's pull states. */
	public static void postUpdate(WeShopCommentListView view) {
		// The handler runs posted runnables in posting order, so the loaded page is applied before
		// the pull headers are closed.
		view.handler.post(new CommentListApplyRunnable(view));
		view.handler.post(new Runnable() {
			public void run() {
				// Both are stopped because either pull, down or up, may be the one in progress.
				view.listView.stopRefresh();
				view.listView.stopLoadMore();
			}
		});
	}

	/** Loads the first page again. */
	public static void reloadList(WeShopCommentListView view) {
		// The reset comes before the thread starts so the loader sees page 1.
		view.pageIndex = 1;
		new Thread(new CommentListLoader(view)).start();
	}

	/** Loads the first page of the ratings again. */
	public static void refreshList(WeShopCommentListView view) {
		// Unlike reloadList, this does not touch pageIndex.
		new Thread(new CommentListReloadRunnable(view)).start();
	}

	public static void showMessage(WeShopCommentListView view, Context context, String message) {
		// AlertDialog must be shown on the UI thread, so a loader must reach this through the
		// handler.
		new AlertDialog.Builder(context).setIcon(R.drawable.log_).setTitle(R.string.prompt).setMessage(message)
				.setNeutralButton(R.string.ok, new DismissClickListener(view)).show();
		// Clearing the flag lets the next pull start a load again after a failure.
		view.loading = false;
		view.listView.stopRefresh();
		view.listView.stopLoadMore();
	}

	public static void showError(WeShopCommentListView view, Context context, String message) {
		showMessage(view, context, message);
	}

	public WeShopCommentListView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		progressDialog = LoadingDialog.create(context);
		selfIcon = new ImageView(context);
		selfIcon.setImageResource(R.drawable.self_icon_off);
		// The dialog is shown first, then the switch loads on its own thread.
		selfIcon.setOnClickListener(v -> {
			progressDialog.show();
			new Thread(new CommentPageLoader(this)).start();
		});
		addView(selfIcon, new LayoutParams(-2, -2));
		listView = new XListView(context);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		// Width -1 fills the row, while height 0 with weight 1 lets the list take whatever the
		// icon and bar leave.
		addView(listView, new LayoutParams(-1, 0, 1));
		LinearLayout bar = new LinearLayout(context);
		input = new EditText(context);
		input.setBackgroundResource(R.drawable.comment_input_bg);
		// Width 0 with weight 1 makes the input fill the bar beside the send label.
		bar.addView(input, new LayoutParams(0, -2, 1));
		TextView send = new TextView(context);
		send.setText(R.string.label_send);
		send.setPadding(20, 20, 20, 20);
		send.setOnClickListener(v -> {
			// When the check fails, no task starts from here.
			if (DensityUtil.checkLoggedIn(activity)) {
				new Thread(new CommentSubmitTask(this)).start();
			}
		});
		bar.addView(send);
		addView(bar, new LayoutParams(-1, -2));
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public void setup(BaseActivity activity, ActionItem item, CommentPage page) {
		this.activity = activity;
		actionItem = item;
		commentPage = page;
		// The first page's url is kept apart because commentPage may be replaced later while the
		// own-comments switch still builds on this url.
		baseUrl = page.url;
		pageIndex = page.paging.pageIndex;
		pageCount = page.paging.pageCount;
		// For example, page 1 of 1 gives true and disables loading more, while page 1 of 3 gives
		// false.
		listView.allLoaded = pageIndex >= pageCount;
		activity.setTitleBar(item.title, null);
		activity.setOnActivityResultListener(new CommentResultListener(this));
		postUpdate(this);
	}

	@Override
	public void onRefresh() {
		if (!loading) {
			reloadList(this);
		}
	}

	@Override
	public void onLoadMore() {
		if (!loading) {
			// From page 2 this asks for page 3; isReloading is then false, so the rows are added
			// to the list.
			pageIndex++;
			new Thread(new CommentListLoader(this)).start();
		}
	}
}
