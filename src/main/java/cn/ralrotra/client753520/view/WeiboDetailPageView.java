/*
 * A weibo status page (action type 2, show type 3): WeiboHtmlLoadRunnable fetches the page in the
 * background and WeiboDetailFiller shows the author, the text (whose links run their actions), the
 * picture or the retweeted status, the counts, and two tabs: reposts (tab 1, the "bottom panel"
 * adapter) and comments (tab 2, the "top panel" adapter, shown first). A "more" row of a tab loads
 * its next page (WeiboListLoadRunnable) from the tab's head action. Under the page a bar offers
 * comment, favourite and share. A child screen that asks for a reload (a reply posted, a
 * favourite) loads the page again and refills the current tab. The helpers reach the private
 * state through the static accessors; the page is set by setDataHolder and read by getPageData, a
 * further tab page is set by setPageData and read by getDataHolder.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;

import unnamed.*;

/**
 * A vertical LinearLayout whose whole tree is built in code by init, not by the constructor. So
 * every view field stays null until init has run, and any accessor used before then returns null.
 * The scrolling status page is stacked above a row of action buttons.
 */
public final class WeiboDetailPageView extends LinearLayout {
	private BaseActivity activity;
	private ActionItem actionItem;
	private ModuleInfo pageData;
	private PageResult listData;
	/**
	 * This Handler is created with the view, so it is bound to the thread that constructs the
	 * view. Background loads post their UI work through it.
	 */
	private Handler handler = new Handler();
	private LoadingDialog loadingDialog;
	/**
	 * Created once in init, and each startLoading runs this same instance on a new Thread.
	 */
	private WeiboHtmlLoadRunnable loadRunnable;
	private WeiboListLoadRunnable refreshTask;
	/**
	 * showActionMenu resets this flag to false when a failed answer is offered. Helpers change it
	 * through setLoading.
	 */
	private boolean loading;
	/** The tab shown: 1 reposts, 2 comments (first shown). */
	private int currentTab = 2;
	/** The next page of each tab. */
	private int pageIndex = 2, pageSize = 2;
	/** The action whose list holds the current tab's further pages. */
	private ActionItem headAction;
	/**
	 * loadDetail resets both adapters to null before WeiboDetailFiller runs, so each status shown
	 * gets fresh adapters instead of adding to the old lists.
	 */
	private WeiboCommentAdapter repostAdapter, commentAdapter;
	private ImageView avatarView, picView, contentView;
	private TextView nameView, timeView, retweetNameView, retweetTextView, repostCountView, commentCountView,
			likeCountView, firstTab, secondTab;
	private LinearLayout retweetLayout, tabContainer;
	private ListView commentList;
	private ImageButton commentView, favoriteView, shareView;

	public WeiboDetailPageView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public static BaseActivity getActivity(WeiboDetailPageView view) {
		return view.activity;
	}

	public static ActionItem getActionItem(WeiboDetailPageView view) {
		return view.actionItem;
	}

	public static ModuleInfo getPageData(WeiboDetailPageView view) {
		return view.pageData;
	}

	public static void setDataHolder(WeiboDetailPageView view, ModuleInfo page) {
		view.pageData = page;
	}

	public static PageResult getDataHolder(WeiboDetailPageView view) {
		return view.listData;
	}

	public static void setPageData(WeiboDetailPageView view, PageResult list) {
		view.listData = list;
	}

	public static Handler getHandler(WeiboDetailPageView view) {
		return view.handler;
	}

	public static LoadingDialog getLoadingDialog(WeiboDetailPageView view) {
		return view.loadingDialog;
	}

	public static Runnable getLoadRunnable(WeiboDetailPageView view) {
		return view.loadRunnable;
	}

	public static Runnable getRefreshTask(WeiboDetailPageView view) {
		return view.refreshTask;
	}

	public static boolean isLoading(WeiboDetailPageView view) {
		return view.loading;
	}

	public static void setLoading(WeiboDetailPageView view, boolean loading) {
		view.loading = loading;
	}

	public static int getCurrentTab(WeiboDetailPageView view) {
		return view.currentTab;
	}

	public static int getState(WeiboDetailPageView view) {
		return view.currentTab;
	}

	public static void setCurrentTab(WeiboDetailPageView view, int tab) {
		view.currentTab = tab;
	}

	public static int getPageIndex(WeiboDetailPageView view) {
		return view.pageIndex;
	}

	public static void setPageIndex(WeiboDetailPageView view, int page) {
		view.pageIndex = page;
	}

	public static int getPageSize(WeiboDetailPageView view) {
		return view.pageSize;
	}

	public static void setPageSize(WeiboDetailPageView view, int page) {
		view.pageSize = page;
	}

	public static ActionItem getHeadAction(WeiboDetailPageView view) {
		return view.headAction;
	}

	public static void setExtraItems(WeiboDetailPageView view, ActionItem next) {
		view.headAction = next;
	}

	public static void setLinks(WeiboDetailPageView view, ActionItem next) {
		view.headAction = next;
	}

	public static WeiboCommentAdapter getRepostAdapter(WeiboDetailPageView view) {
		return view.repostAdapter;
	}

	public static void setRepostAdapter(WeiboDetailPageView view, WeiboCommentAdapter adapter) {
		view.repostAdapter = adapter;
	}

	public static WeiboCommentAdapter getBottomPanel(WeiboDetailPageView view) {
		return view.repostAdapter;
	}

	public static void setBottomPanel(WeiboDetailPageView view, WeiboCommentAdapter adapter) {
		view.repostAdapter = adapter;
	}

	public static WeiboCommentAdapter getCommentAdapter(WeiboDetailPageView view) {
		return view.commentAdapter;
	}

	public static void setCommentAdapter(WeiboDetailPageView view, WeiboCommentAdapter adapter) {
		view.commentAdapter = adapter;
	}

	public static WeiboCommentAdapter getTopPanel(WeiboDetailPageView view) {
		return view.commentAdapter;
	}

	public static void setTopPanel(WeiboDetailPageView view, WeiboCommentAdapter adapter) {
		view.commentAdapter = adapter;
	}

	public static ImageView getAvatarView(WeiboDetailPageView view) {
		return view.avatarView;
	}

	public static TextView getNameView(WeiboDetailPageView view) {
		return view.nameView;
	}

	/** The status text. */
	public static TextView getTimeView(WeiboDetailPageView view) {
		return view.timeView;
	}

	public static ImageView getPicView(WeiboDetailPageView view) {
		return view.picView;
	}

	public static LinearLayout getRetweetLayout(WeiboDetailPageView view) {
		return view.retweetLayout;
	}

	public static TextView getRetweetNameView(WeiboDetailPageView view) {
		return view.retweetNameView;
	}

	public static TextView getRetweetTextView(WeiboDetailPageView view) {
		return view.retweetTextView;
	}

	/** The retweeted status's picture. */
	public static ImageView getContentView(WeiboDetailPageView view) {
		return view.contentView;
	}

	public static TextView getRepostCountView(WeiboDetailPageView view) {
		return view.repostCountView;
	}

	public static TextView getCommentCountView(WeiboDetailPageView view) {
		return view.commentCountView;
	}

	public static TextView getLikeCountView(WeiboDetailPageView view) {
		return view.likeCountView;
	}

	public static LinearLayout getTabContainer(WeiboDetailPageView view) {
		return view.tabContainer;
	}

	public static TextView getFirstTabView(WeiboDetailPageView view) {
		return view.firstTab;
	}

	public static TextView getFirstTabText(WeiboDetailPageView view) {
		return view.firstTab;
	}

	public static TextView getSecondTabText(WeiboDetailPageView view) {
		return view.secondTab;
	}

	public static TextView getBottomLayout(WeiboDetailPageView view) {
		return view.secondTab;
	}

	public static ListView getCommentList(WeiboDetailPageView view) {
		return view.commentList;
	}

	public static ListView getListView(WeiboDetailPageView view) {
		return view.commentList;
	}

	public static ImageButton getCommentView(WeiboDetailPageView view) {
		return view.commentView;
	}

	public static ImageButton getFavoriteView(WeiboDetailPageView view) {
		return view.favoriteView;
	}

	public static ImageButton getShareView(WeiboDetailPageView view) {
		return view.shareView;
	}

	/**
	 * Requires init to have run first, because loadingDialog and loadRunnable are only set there.
	 * The dialog is shown on the calling thread before the load thread starts.
	 */
	public static void startLoading(WeiboDetailPageView view, BaseActivity activity) {
		view.loadingDialog.show();
		new Thread(view.loadRunnable).start();
	}

	/**
	 * Hands a loaded status to the UI thread to be shown; the tab adapters are built anew from
	 * it.
	 */
	public static void loadDetail(WeiboDetailPageView view, BaseActivity activity, DetailInfo info) {
		// Posting to the handler moves the work onto the UI thread. This matters when the caller
		// is the background load thread.
		view.handler.post(() -> {
			view.repostAdapter = view.commentAdapter = null;
			// The next-page counters return to 2 for every status shown, so after a reload both
			// tabs page again from the same starting point.
			view.pageIndex = view.pageSize = 2;
			new WeiboDetailFiller(view, info, activity).run();
		});
	}

	/** Shows the segments in textView; a segment with an action is a link that runs it. */
	public static void setLinkText(WeiboDetailPageView view, ArrayList<RichSegment> segments, TextView textView) {
		// Segments are appended in their order into one builder. For example, "Hi " with no action
		// followed by "@bob" with an action gives "Hi @bob", and only characters 3 to 7 are
		// clickable.
		SpannableStringBuilder text = new SpannableStringBuilder();
		for (RichSegment segment : segments) {
			link(view, text, segment.text, segment.action);
		}
		show(textView, text);
	}

	/** Shows the words and a link for each picture in textView; a link opens its picture in the image viewer. */
	public static void bindImages(WeiboDetailPageView view, ArrayList<ImageItem> images, TextView textView) {
		SpannableStringBuilder text = new SpannableStringBuilder();
		for (ImageItem image : images) {
			// A picture without a sourceId has no viewer link, so its text is shown as plain
			// words, followed by a space like the links.
			if (image.sourceId.isEmpty()) {
				text.append(image.text).append(' ');
				continue;
			}
			ActionItem open = new ActionItem();
			open.actionType = 11;
			open.sourceId = image.sourceId;
			link(view, text, view.activity.getString(R.string.only_pic), open);
			text.append(' ');
		}
		show(textView, text);
	}

	private static void link(WeiboDetailPageView view, SpannableStringBuilder text, String part, ActionItem action) {
		// The start is read before appending, so the span covers exactly the appended part. With
		// the text "Hi " and part "@bob", the span runs from 3 to 7.
		int start = text.length();
		text.append(part);
		if (action != null) {
			// With SPAN_EXCLUSIVE_EXCLUSIVE, text appended later, such as the separating space,
			// does not join the link. A null action leaves the part as plain text.
			text.setSpan(new ClickableUserSpan(view, action), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}

	private static void show(TextView textView, CharSequence text) {
		textView.setText(text);
		// Without LinkMovementMethod, taps on a ClickableSpan in a TextView would not trigger it.
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * The views are created and added before startLoading at the end. This matters because the
	 * loaded status is filled into these fields once the load finishes.
	 */
	public void init(BaseActivity baseActivity, ActionItem item, ModuleInfo info) {
		activity = baseActivity;
		actionItem = item;
		pageData = info;
		loadingDialog = LoadingDialog.create(activity);
		loadRunnable = new WeiboHtmlLoadRunnable(this);
		refreshTask = new WeiboListLoadRunnable(this);
		// The page column holds, in order: the author row, status text, picture, retweet block,
		// tab row and the list. All of it goes into a ScrollView.
		LinearLayout page = new LinearLayout(activity);
		page.setOrientation(VERTICAL);
		LinearLayout row = new LinearLayout(activity);
		avatarView = new ImageView(activity);
		row.addView(avatarView);
		nameView = text(row);
		page.addView(row);
		timeView = text(page);
		picView = new ImageView(activity);
		page.addView(picView);
		retweetLayout = new LinearLayout(activity);
		retweetLayout.setOrientation(VERTICAL);
		retweetLayout.setBackgroundColor(getResources().getColor(R.color.row_bg_even));
		retweetNameView = text(retweetLayout);
		retweetTextView = text(retweetLayout);
		contentView = new ImageView(activity);
		retweetLayout.addView(contentView);
		row = new LinearLayout(activity);
		repostCountView = text(row);
		commentCountView = text(row);
		retweetLayout.addView(row);
		page.addView(retweetLayout);
		tabContainer = new LinearLayout(activity);
		firstTab = text(tabContainer);
		secondTab = text(tabContainer);
		// The second tab starts highlighted, matching currentTab's first value of 2 (comments).
		secondTab.setTextColor(getResources().getColor(R.color.High));
		page.addView(tabContainer);
		commentList = new ListView(activity);
		page.addView(commentList);
		ScrollView scroll = new ScrollView(activity);
		scroll.addView(page);
		// A height of 0 with weight 1 makes the scroll area take all the height left above the
		// button row added next.
		addView(scroll, new LayoutParams(-1, 0, 1));
		row = new LinearLayout(activity);
		commentView = button(row, android.R.drawable.ic_menu_edit);
		favoriteView = button(row, R.drawable.ic_menu_fav_normal);
		likeCountView = text(row);
		shareView = button(row, android.R.drawable.ic_menu_share);
		addView(row);
		activity.setTitleBar(info.title, null);
		// Both listeners are registered on the activity, which hands them the refresh and reload
		// requests described for child screens.
		activity.setOnRefreshListener(new WeiboDetailRefreshListener(this));
		activity.setOnReloadListener(new WeiboDetailToggleListener(this));
		startLoading(this, activity);
	}

	private TextView text(ViewGroup parent) {
		TextView text = new TextView(activity);
		text.setPadding(8, 8, 8, 8);
		parent.addView(text);
		return text;
	}

	private ImageButton button(ViewGroup parent, int icon) {
		ImageButton button = new ImageButton(activity);
		button.setImageResource(icon);
		// Each button gets width 0 with weight 1, so the three buttons share the row's spare width
		// equally. The like count TextView keeps its own width.
		parent.addView(button, new LayoutParams(0, -2, 1));
		return button;
	}

	/** Makes a list inside the scrolling page as tall as all its rows. */
	public void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		int height = 0;
		// Each row is built by the adapter and measured at no more than the screen width, with
		// unbounded height. A null adapter gives zero rows.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			View item = adapter.getView(i, null, listView);
			item.measure(MeasureSpec.makeMeasureSpec(activity.screenWidth, MeasureSpec.AT_MOST),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			height += item.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers fall only between rows. For example, three rows of 40px with a 1px divider give
		// 120 + 2 = 122. A null or empty adapter gives height 0.
		params.height = height + listView.getDividerHeight() * Math.max(0, adapter == null ? 0 : adapter.getCount() - 1);
		listView.setLayoutParams(params);
	}

	/** Offers a failed answer's actions and, unless it says noRetry, a retry. */
	public void showActionMenu(BaseActivity baseActivity, ActionResultData result) {
		// The dialog is dismissed and loading cleared before the menu opens, so the page no longer
		// counts as loading while the user chooses.
		loadingDialog.dismiss();
		loading = false;
		// The same items array goes to the click listener, so the index of the tapped item can be
		// matched with the choice shown.
		CharSequence[] items = ContentShowView.choices(baseActivity, result);
		new AlertDialog.Builder(baseActivity).setTitle(result.message)
				.setItems(items, new WeiboDetailMenuClickListener(this, result, baseActivity, items)).show();
	}
}
