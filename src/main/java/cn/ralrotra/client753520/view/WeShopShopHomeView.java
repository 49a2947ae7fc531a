/*
 * The shop home (action 200010): a search field, a category panel and the shop's products two to
 * a row. setup shows the categories of the loaded index and lists the whole shop; a category, a
 * sub-category or a search lists its products from the first page (SearchItemsLoader), and the
 * list's pull-up loads the next page onto the ones shown, its pull-down reloads. The search field
 * widens and takes the keyboard when tapped and narrows again once a touch elsewhere finds it
 * empty. The listeners reach the view's state through the static accessors.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.TimerTask;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.XListView;
import unnamed.ActionItem;
import unnamed.CategoryPanel;
import unnamed.DialogDismissListener2;
import unnamed.LoadingDialog;
import unnamed.ProductInfo;
import unnamed.SearchBlurTouchListener;
import unnamed.SearchEditorActionListener;
import unnamed.SearchFocusTouchListener;
import unnamed.SearchItemsLoader;
import unnamed.SearchKeyboardShower;
import unnamed.SearchLayoutParamsApplier;
import unnamed.SearchTouchEventListener;
import unnamed.ShopHomeAdapter;
import unnamed.ShopHomeItem;
import unnamed.ShopHomeRefresher;
import unnamed.ShopHomeReloader;
import unnamed.ShopHomeResult;
import unnamed.ShopKeyboardShower;
import unnamed.ShopLayoutParamsApplier;
import unnamed.XListViewListener;

public final class WeShopShopHomeView extends LinearLayout implements XListViewListener {
	private BaseActivity activity;
	private ActionItem actionItem;
	private final Handler handler = new Handler();
	private EditText searchEditText;
	private XListView listView;
	private CategoryPanel categoryPanel;
	private LoadingDialog loadingDialog;
	private ShopHomeAdapter itemAdapter;
	private ArrayList<ShopHomeItem> rows = new ArrayList<>();
	private final ArrayList<ProductInfo> allItems = new ArrayList<>();
	private boolean searchExpanded, searchSubmitted, reloading;
	/** The category chosen in the panel: a sub-category's id or a leaf group's name. */
	private String selectedCategory = "0", keywords = "";
	private long categoryId;
	private int currentPage = 1, totalPages, totalItems;
	/** What the list shows, for its further pages and its reload. */
	private long listCategory;
	private String listTag = "", listKeywords = "";

	public WeShopShopHomeView(Context context) {
		super(context);
		inflate(context, R.layout.layout_weshop_shop_home, this);
	}

	public final void setup(BaseActivity activity, ActionItem item, ShopHomeResult result) {
		this.activity = activity;
		actionItem = item;
		loadingDialog = LoadingDialog.create(activity);
		searchEditText = (EditText) findViewById(R.id.search_et);
		listView = (XListView) findViewById(R.id.shop_list);
		listView.setEmptyView(findViewById(R.id.shop_empty));
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		listView.setOnTouchListener(new SearchFocusTouchListener(this));
		findViewById(R.id.shop_search_bar).setOnTouchListener(new SearchBlurTouchListener(this));
		activity.contentLayout.setOndispatchTouchEvent(new SearchTouchEventListener(this));
		categoryPanel = new CategoryPanel(this, activity);
		categoryPanel.setCategories(activity, result.categories);
		// The panel opens with the category button, so its list starts hidden.
		categoryPanel.findViewById(R.id.categories).setVisibility(GONE);
		categoryPanel.findViewById(R.id.category_panel_footer).setVisibility(GONE);
		((FrameLayout) findViewById(R.id.shop_category_holder)).addView(categoryPanel, -1, -1);
		findViewById(R.id.shop_category_button).setOnClickListener(v -> categoryPanel.show());
		searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
		searchEditText.setOnClickListener(v -> expandSearch(new SearchLayoutParamsApplier(this, widened()),
				new SearchKeyboardShower(this)));
		findViewById(R.id.shop_search_button).setOnClickListener(v -> expandSearch(
				new ShopLayoutParamsApplier(this, widened()), new ShopKeyboardShower(this)));
		activity.setTitleBar(result.title, result.result.actions);
		// The search listeners hide the keyboard from the focused view, so one always has the focus.
		setFocusableInTouchMode(true);
		post(this::requestFocus);
		loadProducts(0, "", "");
	}

	private RelativeLayout.LayoutParams widened() {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) searchEditText.getLayoutParams();
		params.width = -1;
		return params;
	}

	/** Widens the search field, gives it the focus and, a moment later, the keyboard. */
	private void expandSearch(Runnable widen, TimerTask showKeyboard) {
		if (!searchExpanded) {
			searchExpanded = true;
			handler.post(widen);
			searchEditText.setFocusableInTouchMode(true);
			searchEditText.requestFocus();
			handler.postDelayed(showKeyboard, 300);
		}
	}

	/** Lists a category from its first page: a number is a category id, other text a tag. */
	public final void loadItems(String category, String tag, String keywords) {
		try {
			loadProducts(Long.parseLong(category), tag, keywords);
		} catch (NumberFormatException e) {
			loadProducts(0, category, keywords);
		}
	}

	/** Lists the shop's products of a category, tag and keywords from the first page. */
	public final void loadProducts(long category, String tag, String keywords) {
		listCategory = category;
		listTag = tag;
		listKeywords = keywords;
		currentPage = 1;
		allItems.clear();
		loadingDialog.show();
		load(new ShopHomeRefresher(this));
	}

	/** Runs the page load off the UI thread, then ends the list's pull state. */
	private void load(Runnable done) {
		SearchItemsLoader loader = new SearchItemsLoader(this, listCategory, listTag, listKeywords);
		new Thread(() -> {
			loader.run();
			handler.post(done);
		}).start();
	}

	@Override
	public void onRefresh() {
		reloading = false;
		loadProducts(listCategory, listTag, listKeywords);
	}

	/** The next page goes onto the ones shown: the rows are rebuilt from every item loaded. */
	@Override
	public void onLoadMore() {
		currentPage++;
		reloading = true;
		load(new ShopHomeReloader(this));
	}

	/** Ends the list's pull-down and pull-up once a page has been handled. */
	public static void refresh(WeShopShopHomeView view) {
		view.listView.stopRefresh();
		view.listView.stopLoadMore();
	}

	/** Pairs products into rows of two; an odd last product stands alone on the left. */
	public static ArrayList<ShopHomeItem> toRows(WeShopShopHomeView view, ArrayList<ProductInfo> items) {
		ArrayList<ShopHomeItem> rows = new ArrayList<>();
		for (int i = 0; i < items.size(); i += 2) {
			ShopHomeItem row = new ShopHomeItem(view);
			row.left = items.get(i);
			row.right = i + 1 < items.size() ? items.get(i + 1) : null;
			rows.add(row);
		}
		return rows;
	}

	public static void showMessage(WeShopShopHomeView view, Context context, String message) {
		new AlertDialog.Builder(context).setIcon(R.drawable.log_).setTitle(R.string.prompt).setMessage(message)
				.setNegativeButton(R.string.ok, new DialogDismissListener2(view)).show();
	}

	public static BaseActivity getActivity(WeShopShopHomeView view) {
		return view.activity;
	}

	public static ActionItem getActionItem(WeShopShopHomeView view) {
		return view.actionItem;
	}

	public static Handler getUiHandler(WeShopShopHomeView view) {
		return view.handler;
	}

	public static EditText getSearchEditText(WeShopShopHomeView view) {
		return view.searchEditText;
	}

	public static EditText getKeywordInput(WeShopShopHomeView view) {
		return view.searchEditText;
	}

	public static XListView getListView(WeShopShopHomeView view) {
		return view.listView;
	}

	public static CategoryPanel getCategoryPanel(WeShopShopHomeView view) {
		return view.categoryPanel;
	}

	public static LoadingDialog getLoadingDialog(WeShopShopHomeView view) {
		return view.loadingDialog;
	}

	public static ShopHomeAdapter getItemAdapter(WeShopShopHomeView view) {
		return view.itemAdapter;
	}

	public static void setItemAdapter(WeShopShopHomeView view, ShopHomeAdapter adapter) {
		view.itemAdapter = adapter;
	}

	public static ArrayList<ShopHomeItem> getRows(WeShopShopHomeView view) {
		return view.rows;
	}

	public static void setRows(WeShopShopHomeView view, ArrayList<ShopHomeItem> rows) {
		view.rows = rows;
	}

	public static ArrayList<ProductInfo> getAllItems(WeShopShopHomeView view) {
		return view.allItems;
	}

	public static int getScreenWidth(WeShopShopHomeView view) {
		return view.activity.screenWidth;
	}

	public static void setSearchExpanded(WeShopShopHomeView view, boolean expanded) {
		view.searchExpanded = expanded;
	}

	public static boolean isSearchSubmitted(WeShopShopHomeView view) {
		return view.searchSubmitted;
	}

	public static void setSearchSubmitted(WeShopShopHomeView view, boolean submitted) {
		view.searchSubmitted = submitted;
	}

	public static boolean isReloading(WeShopShopHomeView view) {
		return view.reloading;
	}

	public static void setReloading(WeShopShopHomeView view, boolean reloading) {
		view.reloading = reloading;
	}

	/** Takes a leaf group's name or a category number (0: the whole shop). */
	public static void selectCategory(WeShopShopHomeView view, Object category) {
		view.selectedCategory = String.valueOf(category);
	}

	public static String getSelectedCategory(WeShopShopHomeView view) {
		return view.selectedCategory;
	}

	public static long getCategoryId(WeShopShopHomeView view) {
		return view.categoryId;
	}

	public static void setCategoryId(WeShopShopHomeView view, long id) {
		view.categoryId = id;
	}

	public static String getKeywords(WeShopShopHomeView view) {
		return view.keywords;
	}

	public static void setKeywords(WeShopShopHomeView view, String keywords) {
		view.keywords = keywords;
	}

	public static void setKeyword(WeShopShopHomeView view, String keyword) {
		view.keywords = keyword;
	}

	public static int getCurrentPage(WeShopShopHomeView view) {
		return view.currentPage;
	}

	public static int getTotalPages(WeShopShopHomeView view) {
		return view.totalPages;
	}

	public static void setTotalPages(WeShopShopHomeView view, int pages) {
		view.totalPages = pages;
	}

	public static void setTotalItems(WeShopShopHomeView view, int items) {
		view.totalItems = items;
	}
}
