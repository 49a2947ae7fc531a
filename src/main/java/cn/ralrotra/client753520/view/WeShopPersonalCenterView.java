/*
 * The personal centre of a user (action 200009): the profile (avatar, name, fans, follow button),
 * the viewer's points and daily sign-in, the user's stats, and three lists under tabs: the user's
 * products in pairs, the posts (kid 3) and the orders (kid 4). A list loads its next page when it
 * stops at its end. Pulled down at its top, the header follows the finger; let go past the mark the
 * page reloads (on the product tab the kid 2 list, which also brings the user and the stats), and
 * the header slides back (MarginAnimationTask). A screen opened from a row asks for a profile
 * reload when it returns (ActivityResultHandler3). Helpers reach its state through the static
 * accessors.
 */
package cn.ralrotra.client753520.view;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.RoundImageView;
import unnamed.*;

/**
 * Builds the personal centre as a vertical stack: a header (a hidden pull area, then the profile
 * row, points row, stats line and tab row), then the list of the chosen tab, or the empty text in
 * its place. init fills everything from the home page data and registers the result handler, and
 * it must run before any click, since the listeners read profile, home and activity. Scroll and
 * touch events come to this view: onScrollStateChanged asks load for the next page, and
 * dispatchTouchEvent feeds the PullTracker. Background tasks get only this view, so they read page
 * counters and write results back through the static accessors.
 */
public class WeShopPersonalCenterView extends LinearLayout implements AbsListView.OnScrollListener {
	/** The list of the shown tab; reachedEnd marks its last page. */
	public static final class PagedListView extends ListView {
		/**
		 * Set in init and setPageResult from the product counts: true once the current page
		 * reaches the total, which stops onScrollStateChanged from asking for more.
		 */
		public boolean reachedEnd;

		PagedListView(Context context) {
			super(context);
		}
	}

	/**
	 * Set by init and null before it, so the click listeners built in the constructor rely on init
	 * having run.
	 */
	private BaseActivity activity;
	private ActionItem actionItem;
	/**
	 * Set through setHomePageData. The sign-in click reads home.memberInfo.signedIn at click time,
	 * so replacing this object changes that check.
	 */
	private HomePageData home;
	private HomePageData.Profile profile;
	private PersonInfo user;
	private ArrayList<PersonInfo.Stat> stats = new ArrayList<>();
	/** The last list page loaded. */
	private Object listData;
	/**
	 * Bound to the looper of the thread that builds the view, normally the UI thread, so posted
	 * tasks such as PersonalCenterLoadTask run there.
	 */
	private final Handler uiHandler = new Handler();
	private final LoadingDialog loadingDialog;
	/**
	 * Fed every touch by dispatchTouchEvent, together with whether the list is at its top.
	 */
	private final PullTracker pullTracker = new PullTracker();
	private final LinearLayout headerView;
	private final TextView hintView, nameText, fansCountText, followButton, pointsText, signInCountText,
			signInStateText, statsText, emptyView;
	private final RoundImageView avatarView;
	private final ImageView followIcon;
	/**
	 * Fades from 20% to full opacity over 500 ms, a duration set in the constructor. It is played
	 * on the follow icon when the profile is already followed.
	 */
	private final Animation followAnimation = new AlphaAnimation(0.2f, 1);
	private final PagedListView listView;
	/**
	 * tab is 0 for products, 1 for posts, and 2 or more for orders, as load and setTab choose.
	 * Each list keeps its own page counter, so switching tabs keeps the others' place. currentPage
	 * and totalPage belong to the product list.
	 */
	private int tab, currentPage, totalPage, couponPage, couponPageCount, orderPage, orderPageCount;
	/**
	 * refresh raises refreshing and reloadPending; a product-tab startRefresh raises refreshing
	 * alone. profileReloadNeeded is raised just before the follow action is launched.
	 */
	private boolean refreshing, reloadPending, profileReloadNeeded;
	/**
	 * itemList holds the product entries. coupons and orders (the posts and orders entries) stay
	 * null until a helper sets them.
	 */
	private ArrayList<CouponItem> itemList = new ArrayList<>(), coupons, orders;
	/** The products of the kid 2 groups. */
	private ArrayList<ProductInfo> couponList = new ArrayList<>();
	/**
	 * Rows of two products built from itemList; the pair adapter shows this list.
	 */
	private ArrayList<ItemPair> pairs;
	private PairItemAdapter pairAdapter;
	private OrderListAdapter2 couponAdapter, orderAdapter;

	public WeShopPersonalCenterView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		loadingDialog = LoadingDialog.create(context);
		followAnimation.setDuration(500);
		headerView = new LinearLayout(context);
		headerView.setOrientation(VERTICAL);
		LayoutParams params = new LayoutParams(-1, -2);
		// A negative top margin of 150 dp pushes the pull area, which is exactly that tall, above
		// the top edge, so the profile row is the first thing seen. moveHeader shifts this margin
		// during a pull.
		params.topMargin = -DensityUtil.dipToPx(context, 150);
		addView(headerView, params);
		// The pull area above the header; its hint shows once a pull has gone past the mark.
		FrameLayout pullArea = new FrameLayout(context);
		hintView = text(context, R.string.pull_refresh);
		hintView.setGravity(Gravity.CENTER);
		hintView.setVisibility(GONE);
		// Pinned to the bottom of the pull area, so the hint is the first part revealed as the
		// header comes down.
		pullArea.addView(hintView, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
		headerView.addView(pullArea, new LayoutParams(-1, DensityUtil.dipToPx(context, 150)));
		// row() adds itself to the header at once, so the order of these calls sets the row order:
		// profile, then points, then the stats line and the tabs.
		LinearLayout profileRow = row(context);
		avatarView = new RoundImageView(context);
		int size = DensityUtil.dipToPx(context, 60);
		profileRow.addView(avatarView, new LayoutParams(size, size));
		LinearLayout names = new LinearLayout(context);
		names.setOrientation(VERTICAL);
		names.addView(nameText = text(context, 0));
		names.addView(fansCountText = text(context, 0));
		profileRow.addView(names, new LayoutParams(0, -2, 1));
		followIcon = new ImageView(context);
		followIcon.setImageResource(R.drawable.follow_icon);
		profileRow.addView(followIcon);
		profileRow.addView(followButton = text(context, 0));
		// Reads profile at click time. A followed profile starts FollowStatusLoadRunnable on its
		// own thread. Otherwise the follow action opens only if followInfo exists; when it is
		// null, the click does nothing.
		followButton.setOnClickListener(v -> {
			if (profile.followed) {
				new Thread(new FollowStatusLoadRunnable(this)).start();
			} else if (profile.followInfo != null) {
				// Raised before launching, so it is already set when the opened screen returns.
				profileReloadNeeded = true;
				ActionLauncher.launch(activity, profile.followInfo, null);
			}
		});
		LinearLayout memberRow = row(context);
		memberRow.addView(pointsText = text(context, 0));
		memberRow.addView(signInCountText = text(context, 0));
		memberRow.addView(signInStateText = text(context, 0));
		// Clicks do nothing once home.memberInfo says the viewer has signed in.
		signInStateText.setOnClickListener(v -> {
			if (!home.memberInfo.signedIn) {
				new Thread(new PersonalCenterPointsTask(this)).start();
			}
		});
		headerView.addView(statsText = text(context, 0));
		LinearLayout tabRow = row(context);
		String[] tabs = getResources().getStringArray(R.array.personal_tabs);
		for (int i = 0; i < tabs.length; i++) {
			// A per-iteration copy, since the lambda cannot capture the changing loop variable.
			int index = i;
			TextView tabView = text(context, 0);
			tabView.setText(tabs[i]);
			tabView.setGravity(Gravity.CENTER);
			tabView.setOnClickListener(v -> setTab(index));
			tabRow.addView(tabView, new LayoutParams(0, -2, 1));
		}
		// One listener serves both the list and the empty text, so a pull works even when the list
		// is hidden.
		DragTouchListener drag = new DragTouchListener(this);
		listView = new PagedListView(context);
		listView.setOnScrollListener(this);
		listView.setOnTouchListener(drag);
		// The list and the empty text share the space left under the header by weight 1; init
		// shows only one of them.
		addView(listView, new LayoutParams(-1, 0, 1));
		emptyView = text(context, R.string.list_empty);
		emptyView.setGravity(Gravity.CENTER);
		emptyView.setVisibility(GONE);
		emptyView.setClickable(true);
		emptyView.setOnTouchListener(drag);
		addView(emptyView, new LayoutParams(-1, 0, 1));
	}

	/**
	 * Makes a padded text view. A textId of 0 leaves it empty for later code to fill. The padding
	 * is 16 raw pixels, not dp.
	 */
	private static TextView text(Context context, int textId) {
		TextView view = new TextView(context);
		if (textId != 0) {
			view.setText(textId);
		}
		view.setPadding(16, 16, 16, 16);
		return view;
	}

	/** A horizontal row added to the header. */
	private LinearLayout row(Context context) {
		LinearLayout row = new LinearLayout(context);
		row.setGravity(Gravity.CENTER_VERTICAL);
		headerView.addView(row);
		return row;
	}

	/** Shows the home page: the profile, the viewer's points and the first page of products. */
	public final void init(BaseActivity activity, ActionItem item, HomePageData home) {
		this.activity = activity;
		actionItem = item;
		setHomePageData(this, home);
		profile = home.profile;
		user = profile.user;
		currentPage = home.pageInfo.currentPage;
		totalPage = home.pageInfo.totalPage;
		// For example, page 1 of 1 sets reachedEnd at once, so scrolling to the bottom loads
		// nothing.
		listView.reachedEnd = currentPage >= totalPage;
		itemList = home.items;
		// The pair rows come from the products of every entry's group, not from the entries
		// themselves.
		pairs = buildItemPairs(this, itemList);
		pairAdapter = new PairItemAdapter(this, activity, pairs);
		listView.setAdapter(pairAdapter);
		// An empty first page hides the list and shows the empty text instead; the empty text
		// still takes drags.
		listView.setVisibility(pairs.isEmpty() ? GONE : VISIBLE);
		emptyView.setVisibility(pairs.isEmpty() ? VISIBLE : GONE);
		nameText.setText(user.name);
		int size = DensityUtil.dipToPx(activity, 60);
		// The avatar is requested at the 60 dp box size in pixels, the same size it is drawn at.
		activity.imageLoader.display(activity, ApiClient.getImageUrl(activity, user.avatarUrl, size), avatarView, size, size,
				null, 0);
		fansCountText.setText(activity.getString(R.string.fans_label) + " " + profile.fansCount);
		if (profile.followed) {
			followButton.setText(R.string.subscribe_btn);
			followIcon.startAnimation(followAnimation);
		} else {
			followButton.setText(activity.getString(R.string.follow) + "TA");
		}
		HomePageData.MemberInfo member = home.memberInfo;
		pointsText.setText(activity.getString(R.string.points_label) + " " + member.points);
		signInCountText.setText(activity.getString(R.string.fans_label) + " " + member.signInCount);
		signInStateText.setText(member.signedIn ? R.string.subscribe_btn : R.string.sign_in);
		// Registered only in init, so returning screens reach ActivityResultHandler3 once this
		// view holds its data.
		activity.setOnActivityResultListener(new ActivityResultHandler3(this));
		activity.setTitleBar(item.title, null);
	}

	private void setTab(int index) {
		tab = index;
		// Swaps the adapter, then posts PersonalCenterLoadTask so the load runs after the switch,
		// on the UI thread. couponAdapter and orderAdapter start null, and a ListView with a null
		// adapter simply shows no rows.
		listView.setAdapter(index == 0 ? pairAdapter : index == 1 ? couponAdapter : orderAdapter);
		uiHandler.post(new PersonalCenterLoadTask(this));
	}

	/** Loads page of the shown tab's list (kid 3 posts, kid 4 orders, else the home page's products). */
	private void load(int page) {
		// The dialog is shown here; nothing in this method hides it.
		loadingDialog.show();
		if (tab == 0) {
			// The requested page is stored before the worker starts, because the worker receives
			// only this view and can learn the page only from the stored counter.
			currentPage = page;
			new Thread(new PersonalCenterLoadRunnable(this)).start();
		} else if (tab == 1) {
			couponPage = page;
			new Thread(new PersonalCenterCouponListTask(this)).start();
		} else {
			orderPage = page;
			new Thread(new PersonalCenterOrderListTask(this)).start();
		}
	}

	/** Loads the first page of the shown list again, keeping its adapter. */
	public static void refresh(WeShopPersonalCenterView view) {
		// Both flags are raised before the load starts, so they are already set when the worker's
		// result arrives. load(1) then records page 1 for the shown tab.
		view.refreshing = view.reloadPending = true;
		view.load(1);
	}

	/** A pull let go past the mark: reloads, and hides the hint a second later. */
	public static void startRefresh(WeShopPersonalCenterView view) {
		// Only the product tab reloads straight away, on a worker thread with
		// PersonalCenterLoader. The other tabs post PersonalCenterReloadTask to the UI thread.
		if (view.tab == 0) {
			view.loadingDialog.show();
			view.refreshing = true;
			view.currentPage = 1;
			new Thread(new PersonalCenterLoader(view)).start();
		} else {
			view.uiHandler.post(new PersonalCenterReloadTask(view));
		}
		// Posted whatever the tab, so the hint hides one second after release even if the load is
		// still running.
		view.uiHandler.postDelayed(new PersonalCenterHideTask(view), 1000);
	}

	@Override
	public void onScrollStateChanged(AbsListView list, int state) {
		// Loads only when scrolling stops, and only if the list has rows, has not reachedEnd and
		// shows its last row. For example, the posts tab on couponPage 2 asks for page 3.
		if (state == SCROLL_STATE_IDLE && !listView.reachedEnd && listView.getCount() > 0
				&& listView.getLastVisiblePosition() == listView.getCount() - 1) {
			load((tab == 0 ? currentPage : tab == 1 ? couponPage : orderPage) + 1);
		}
	}

	@Override
	public void onScroll(AbsListView list, int first, int visible, int total) {
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		// Every touch goes to the tracker before the children see it. The list counts as at its
		// top when it is hidden (the empty text shows), or when row 0 is first and either no rows
		// are laid out or row 0's top has not scrolled above the list's edge.
		pullTracker.track(e, listView.getVisibility() != VISIBLE || listView.getFirstVisiblePosition() == 0
				&& (listView.getChildCount() == 0 || listView.getChildAt(0).getTop() >= 0));
		// Events are still passed on, so the list scrolls and rows take clicks as usual.
		return super.dispatchTouchEvent(e);
	}

	/** Moves the header step pixels down (a negative step moves it up). */
	public static void moveHeader(WeShopPersonalCenterView view, int step) {
		LayoutParams params = (LayoutParams) view.headerView.getLayoutParams();
		// Example: a margin of -300 px moved by a step of 40 becomes -260, showing 40 more pixels
		// of the pull area. Nothing here clamps the margin.
		params.topMargin += step;
		view.headerView.setLayoutParams(params);
	}

	/** Products of the entries' groups, two to a row. */
	public static ArrayList<ItemPair> buildItemPairs(WeShopPersonalCenterView view, ArrayList<CouponItem> items) {
		ArrayList<ProductInfo> products = new ArrayList<>();
		for (CouponItem item : items) {
			// Products keep entry order, then their order within each group.
			products.addAll(item.group.products);
		}
		return toPairs(view, products);
	}

	/** Products two to a row; an odd last one stands alone. */
	public static ArrayList<ItemPair> toPairs(WeShopPersonalCenterView view, ArrayList<ProductInfo> products) {
		ArrayList<ItemPair> rows = new ArrayList<>();
		// Steps by two, so 5 products give rows (0,1), (2,3) and (4, null); an empty list gives no
		// rows.
		for (int i = 0; i < products.size(); i += 2) {
			ItemPair pair = new ItemPair(view);
			pair.left = products.get(i);
			pair.right = i + 1 < products.size() ? products.get(i + 1) : null;
			rows.add(pair);
		}
		return rows;
	}

	public static BaseActivity getActivity(WeShopPersonalCenterView view) {
		return view.activity;
	}

	public static ActionItem getActionItem(WeShopPersonalCenterView view) {
		return view.actionItem;
	}

	public static Handler getUiHandler(WeShopPersonalCenterView view) {
		return view.uiHandler;
	}

	/**
	 * Returns the same handler as getUiHandler.
	 */
	public static Handler getHandler(WeShopPersonalCenterView view) {
		return view.uiHandler;
	}

	public static LoadingDialog getLoadingDialog(WeShopPersonalCenterView view) {
		return view.loadingDialog;
	}

	/**
	 * Returns the same dialog as getLoadingDialog.
	 */
	public static LoadingDialog getProgressDialog(WeShopPersonalCenterView view) {
		return view.loadingDialog;
	}

	public static int getScreenWidth(WeShopPersonalCenterView view) {
		// Needs init to have run, since activity is null before it.
		return view.activity.screenWidth;
	}

	public static PagedListView getListView(WeShopPersonalCenterView view) {
		return view.listView;
	}

	public static View getEmptyView(WeShopPersonalCenterView view) {
		return view.emptyView;
	}

	public static View getHeaderView(WeShopPersonalCenterView view) {
		return view.headerView;
	}

	public static View getHintView(WeShopPersonalCenterView view) {
		return view.hintView;
	}

	/**
	 * Returns the same view as getHintView.
	 */
	public static View getRefreshHintView(WeShopPersonalCenterView view) {
		return view.hintView;
	}

	public static PullTracker getPullTracker(WeShopPersonalCenterView view) {
		return view.pullTracker;
	}

	public static TextView getFansCountText(WeShopPersonalCenterView view) {
		return view.fansCountText;
	}

	public static TextView getFollowButton(WeShopPersonalCenterView view) {
		return view.followButton;
	}

	public static ImageView getFollowIcon(WeShopPersonalCenterView view) {
		return view.followIcon;
	}

	public static Animation getFollowAnimation(WeShopPersonalCenterView view) {
		return view.followAnimation;
	}

	public static TextView getSignInCountText(WeShopPersonalCenterView view) {
		return view.signInCountText;
	}

	public static TextView getSignInStateText(WeShopPersonalCenterView view) {
		return view.signInStateText;
	}

	/** The home page's data: its list action and the viewer's points come from it. */
	public static void setHomePageData(WeShopPersonalCenterView view, HomePageData home) {
		view.home = home;
	}

	public static HomePageData.MemberInfo getMemberInfo(WeShopPersonalCenterView view) {
		// Reads through home, so it reflects the latest value given to setHomePageData.
		return view.home.memberInfo;
	}

	/** The action whose URL (plus kid) gives the posts and orders lists. */
	public static ActionItem getListAction(WeShopPersonalCenterView view) {
		return view.home.listAction;
	}

	public static HomePageData.Profile getProfile(WeShopPersonalCenterView view) {
		return view.profile;
	}

	public static void setProfile(WeShopPersonalCenterView view, HomePageData.Profile profile) {
		view.profile = profile;
	}

	public static PersonInfo getUser(WeShopPersonalCenterView view) {
		return view.user;
	}

	/** May be called from any thread; the name shows with the next setPageResult. */
	public static void setUser(WeShopPersonalCenterView view, PersonInfo user) {
		view.user = user;
	}

	/** May be called from any thread; the stats show with the next setPageResult. */
	public static void setStats(WeShopPersonalCenterView view, ArrayList<PersonInfo.Stat> stats) {
		view.stats = stats;
	}

	/** A kid 2 page has come: keeps its page count and shows the user's name and stats. */
	public static void setPageResult(WeShopPersonalCenterView view, PageResult result) {
		// Sets view text, so it must run on the UI thread. reachedEnd compares the currentPage
		// already stored by load or startRefresh against the new total; for example, page 2 of 3
		// leaves more to load.
		view.listData = result;
		view.totalPage = result.pageInfo.totalPage;
		view.listView.reachedEnd = view.currentPage >= view.totalPage;
		view.nameText.setText(view.user.name);
		StringBuilder text = new StringBuilder();
		for (PersonInfo.Stat stat : view.stats) {
			// Each stat is written as its label, a space, its count and three spaces, and trim
			// drops the last gap. Stats Posts 3 and Fans 5 read "Posts 3   Fans 5", and no stats
			// give an empty line.
			text.append(stat.label).append(' ').append(stat.count).append("   ");
		}
		view.statsText.setText(text.toString().trim());
	}

	public static void setCouponData(WeShopPersonalCenterView view, HomePageData data) {
		// Only keeps the page as listData; the lists and counters are set through their own
		// accessors.
		view.listData = data;
	}

	public static void setOrderData(WeShopPersonalCenterView view, HomePageData data) {
		view.listData = data;
	}

	public static int getCurrentPage(WeShopPersonalCenterView view) {
		return view.currentPage;
	}

	public static void setCurrentPage(WeShopPersonalCenterView view, int page) {
		view.currentPage = page;
	}

	/** The page of the products list to load. */
	public static int getPage(WeShopPersonalCenterView view) {
		// Returns the same counter as getCurrentPage.
		return view.currentPage;
	}

	public static int getTotalPage(WeShopPersonalCenterView view) {
		return view.totalPage;
	}

	public static void setTotalPage(WeShopPersonalCenterView view, int totalPage) {
		view.totalPage = totalPage;
	}

	public static int getPageCount(WeShopPersonalCenterView view) {
		// Returns the same value as getTotalPage.
		return view.totalPage;
	}

	public static int getCouponPage(WeShopPersonalCenterView view) {
		return view.couponPage;
	}

	public static void setCouponPage(WeShopPersonalCenterView view, int page) {
		view.couponPage = page;
	}

	public static int getCouponPageCount(WeShopPersonalCenterView view) {
		return view.couponPageCount;
	}

	public static void setCouponPageCount(WeShopPersonalCenterView view, int count) {
		view.couponPageCount = count;
	}

	public static int getOrderPage(WeShopPersonalCenterView view) {
		return view.orderPage;
	}

	public static void setOrderPage(WeShopPersonalCenterView view, int page) {
		view.orderPage = page;
	}

	public static int getOrderPageCount(WeShopPersonalCenterView view) {
		return view.orderPageCount;
	}

	public static void setOrderPageCount(WeShopPersonalCenterView view, int count) {
		view.orderPageCount = count;
	}

	public static boolean isRefreshing(WeShopPersonalCenterView view) {
		return view.refreshing;
	}

	public static void setRefreshing(WeShopPersonalCenterView view, boolean refreshing) {
		view.refreshing = refreshing;
	}

	public static boolean isReloadPending(WeShopPersonalCenterView view) {
		return view.reloadPending;
	}

	public static void setReloadPending(WeShopPersonalCenterView view, boolean pending) {
		view.reloadPending = pending;
	}

	public static boolean isProfileReloadNeeded(WeShopPersonalCenterView view) {
		return view.profileReloadNeeded;
	}

	public static void setProfileReloadNeeded(WeShopPersonalCenterView view, boolean needed) {
		view.profileReloadNeeded = needed;
	}

	public static ArrayList<CouponItem> getItemList(WeShopPersonalCenterView view) {
		return view.itemList;
	}

	public static void setItemList(WeShopPersonalCenterView view, ArrayList<CouponItem> items) {
		view.itemList = items;
	}

	public static ArrayList<ItemPair> getPairs(WeShopPersonalCenterView view) {
		return view.pairs;
	}

	public static void setPairs(WeShopPersonalCenterView view, ArrayList<ItemPair> pairs) {
		view.pairs = pairs;
	}

	public static ArrayList<ItemPair> getItemPairs(WeShopPersonalCenterView view) {
		// getItemPairs and setItemPairs act on the same field as getPairs and setPairs.
		return view.pairs;
	}

	public static void setItemPairs(WeShopPersonalCenterView view, ArrayList<ItemPair> pairs) {
		view.pairs = pairs;
	}

	public static ArrayList<ProductInfo> getCouponList(WeShopPersonalCenterView view) {
		return view.couponList;
	}

	public static ArrayList<CouponItem> getCoupons(WeShopPersonalCenterView view) {
		return view.coupons;
	}

	public static void setCoupons(WeShopPersonalCenterView view, ArrayList<CouponItem> coupons) {
		view.coupons = coupons;
	}

	public static ArrayList<CouponItem> getOrders(WeShopPersonalCenterView view) {
		return view.orders;
	}

	public static void setOrders(WeShopPersonalCenterView view, ArrayList<CouponItem> orders) {
		view.orders = orders;
	}

	public static PairItemAdapter getPairAdapter(WeShopPersonalCenterView view) {
		return view.pairAdapter;
	}

	public static void setPairAdapter(WeShopPersonalCenterView view, PairItemAdapter adapter) {
		view.pairAdapter = adapter;
	}

	public static OrderListAdapter2 getCouponAdapter(WeShopPersonalCenterView view) {
		return view.couponAdapter;
	}

	public static void setCouponAdapter(WeShopPersonalCenterView view, OrderListAdapter2 adapter) {
		view.couponAdapter = adapter;
	}

	public static OrderListAdapter2 getOrderAdapter(WeShopPersonalCenterView view) {
		return view.orderAdapter;
	}

	public static void setOrderAdapter(WeShopPersonalCenterView view, OrderListAdapter2 adapter) {
		view.orderAdapter = adapter;
	}
}
