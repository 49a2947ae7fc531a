/*
 * A shop item (action 202): its pictures (turning by themselves), title and price, favourites,
 * subscription, share, three tabs (comments with a comment box, description, shop and links) and
 * a bar with the cart and its count, the options panel, add to cart and buy now. The options panel
 * slides up over the bar (ExpandAnimationTask) with the item's colors and sizes, the stock of the
 * chosen sku, the count (MyRange) and the total; add to cart and buy now open it first. Buying,
 * favouring, commenting and contacting need a login (DensityUtil.checkLoggedIn). Each time the
 * screen shows, the cart count is asked for and, when not logged in, the login checked
 * (DetailPageLoader); those two tasks are cancelled with the screen. The item's data is reached as
 * getDetail / getDetailData, the rest through the other static accessors, under the names the
 * listeners use.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.MyApplication;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.MyBorderTextView;
import cn.ralrotra.client753520.component.MyGallery;
import cn.ralrotra.client753520.component.MyRange;
import unnamed.ActionItem;
import unnamed.AlbumItemClickListener;
import unnamed.AutoScrollRunnable;
import unnamed.BuyClickListener;
import unnamed.BuyNowClickListener;
import unnamed.CancelTasksCallback;
import unnamed.CartCountTask;
import unnamed.CommentListAdapter2;
import unnamed.DensityUtil;
import unnamed.DetailPageData;
import unnamed.DetailPageLoader;
import unnamed.DetailPanelToggleListener;
import unnamed.DetailSubscribeTask;
import unnamed.DetailTabOneListener;
import unnamed.DetailTabTwoListener;
import unnamed.DetailUnsubscribeTask;
import unnamed.DismissDialogListener3;
import unnamed.FavoriteClickListener;
import unnamed.FilterTypeClickListener;
import unnamed.ItemActionClickListener;
import unnamed.ItemListAdapter2;
import unnamed.LinkItem;
import unnamed.LoadingDialog;
import unnamed.LoginCheckTask;
import unnamed.OpenContactLinkClickListener;
import unnamed.OpenFirstLinkClickListener;
import unnamed.OpenHomePageClickListener;
import unnamed.OpenOnlineLinkListener;
import unnamed.OpenProfileClickListener;
import unnamed.OpenSecondLinkClickListener;
import unnamed.OpenServiceLinkClickListener;
import unnamed.OpenShopClickListener;
import unnamed.OpenThirdLinkClickListener;
import unnamed.OpenUrlClickListener;
import unnamed.PriceChangeListener;
import unnamed.ProductSpec;
import unnamed.SearchClickListener;
import unnamed.ShareClickListener;
import unnamed.ShowPicturesClickListener;
import unnamed.SpecOptionClickListener;
import unnamed.TabZeroClickListener;
import unnamed.ToggleExpandClickListener;
import unnamed.WeShopDetailImageAdapter;

/**
 * Binds an inflated item layout to one item's data and holds all the state its many listeners
 * share. The constructor only inflates; bind must run once before anything else, because every
 * view field, the activity and the data are null until then. Option choice works on two index
 * fields, selectedColor and selectedSize, which address a flat sku array color by color and yield
 * skuId, stock, unit price and total. The options panel is moved through translationY, and the
 * collapsed and animating flags decide whether a layout pass may reset that position. Background
 * work (gallery turning, subscription tasks, refresh and cancel hooks) is started in bind and runs
 * through the accessors.
 */
public final class WeShopDetailPageView extends RelativeLayout {
	private BaseActivity activity;
	private ActionItem actionItem;
	private DetailPageData detail;
	/**
	 * Bound to the looper of the thread that constructs the view.
	 */
	private final Handler handler = new Handler();
	private LoadingDialog progressDialog;
	private InputMethodManager inputMethodManager;
	private MyGallery gallery;
	/**
	 * All found in the inflated layout during bind, so they stay null until bind runs.
	 */
	private View skuPanel, arrowView, favoriteLayout, moreFavoritesButton, commentLayout, emptyLayout;
	private View[] pages;
	private TextView favoriteCountText, subscribeButton, stockText, totalText, cartCountText, emptyText;
	private ImageView favoriteIcon;
	private GridView favoriteGrid;
	private ListView commentList;
	private EditText commentInput;
	private MyRange quantityView;
	private MyBorderTextView[] colorViews, sizeViews;
	private ItemListAdapter2 favoriteAdapter;
	private CommentListAdapter2 commentAdapter;
	private CartCountTask cartCountTask;
	private LoginCheckTask loginCheckTask;
	/**
	 * collapsed starts true, so the panel begins hidden below the bar; animating stops a layout
	 * pass from resetting the position mid-move; scrollingBackward and scrollFlag are read and set
	 * by the gallery turning.
	 */
	private boolean collapsed = true, animating, scrollingBackward, scrollFlag;
	/**
	 * The value -1 means nothing chosen; otherwise each is an index into colorViews or sizeViews.
	 */
	private int selectedColor = -1, selectedSize = -1;
	private long skuId = -1, replyCommentId, replyUserId;
	/**
	 * Starts as the item's price and is replaced by the chosen sku's price once a color and size
	 * pick one.
	 */
	private double unitPrice;
	private String replyPrefix;

	public WeShopDetailPageView(Context context) {
		super(context);
		// Inflating into this view makes the findViewById calls in bind find their children here.
		inflate(context, R.layout.layout_weshop_detail, this);
	}

	public final void bind(BaseActivity activity, ActionItem item, DetailPageData data) {
		this.activity = activity;
		actionItem = item;
		detail = data;
		DetailPageData.Goods goods = data.product;
		progressDialog = LoadingDialog.create(activity);
		inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		activity.setTitleBar(goods.title, null);
		gallery = (MyGallery) findViewById(R.id.detail_gallery);
		gallery.setAdapter(new WeShopDetailImageAdapter(this, goods.pictures));
		gallery.setOnItemClickListener(new AlbumItemClickListener(this));
		// A single picture has nothing to turn to, so no thread starts for it; the thread is a
		// daemon, so it does not keep the runtime alive by itself.
		if (goods.pictures.size() > 1) {
			Thread turner = new Thread(new AutoScrollRunnable(this));
			turner.setDaemon(true);
			turner.start();
		}
		((TextView) findViewById(R.id.detail_title)).setText(goods.title);
		((TextView) findViewById(R.id.detail_price)).setText(formatPrice(goods.price.value));
		((TextView) findViewById(R.id.detail_page1)).setText(goods.description);
		bindFavorites(goods);
		// The lambda reads detail.favState each time it is tapped, so it follows whatever state is
		// current then, not the one at bind.
		subscribeButton = text(R.id.detail_subscribe, v -> new Thread(detail.favState.subscribed
				? new DetailSubscribeTask(this) : new DetailUnsubscribeTask(this)).start());
		subscribeButton.setText(data.favState.subscribed ? R.string.subscribe_btn : R.string.subscribed_btn);
		text(R.id.detail_share, new ShareClickListener(this));
		text(R.id.detail_pictures, new ShowPicturesClickListener(this));
		text(R.id.detail_shop, new OpenShopClickListener(this));
		text(R.id.detail_seller, new OpenProfileClickListener(this));
		text(R.id.detail_seller_home, new OpenHomePageClickListener(this));
		text(R.id.detail_contact, new OpenContactLinkClickListener(this));
		text(R.id.detail_online, new OpenOnlineLinkListener(this));
		text(R.id.detail_orders, new FilterTypeClickListener(this));
		text(R.id.detail_service, new OpenServiceLinkClickListener(this));
		text(R.id.detail_cart, new BuyClickListener(this));
		// Add to cart only toggles the options panel here; the listener decides what follows.
		findViewById(R.id.detail_add_cart).setOnClickListener(new ToggleExpandClickListener(this));
		findViewById(R.id.detail_buy_now).setOnClickListener(new BuyNowClickListener(this));
		// An actionType of 0 leaves the action button as the layout has it.
		if (data.action.actionType != 0) {
			text(R.id.detail_action, new ItemActionClickListener(this)).setText(data.action.title);
			findViewById(R.id.detail_action).setVisibility(VISIBLE);
		}
		View.OnClickListener[] links = { new OpenFirstLinkClickListener(this),
				new OpenSecondLinkClickListener(this), new OpenThirdLinkClickListener(this) };
		int[] linkIds = { R.id.detail_link1, R.id.detail_link2, R.id.detail_link3 };
		// The loop stops at the shorter of the two: with 2 links only link1 and link2 are filled,
		// and with 5 only the first 3 are.
		for (int i = 0; i < links.length && i < data.links.size(); i++) {
			TextView link = text(linkIds[i], links[i]);
			link.setText(data.links.get(i).action.title);
			link.setVisibility(VISIBLE);
		}
		cartCountText = (TextView) findViewById(R.id.detail_cart_count);
		// A count of 0 or less leaves the badge as the layout has it; concatenating with an empty
		// string turns the int into text.
		if (MyApplication.cartCount > 0) {
			cartCountText.setText("" + MyApplication.cartCount);
			cartCountText.setVisibility(VISIBLE);
		}
		bindComments(data);
		bindOptions(goods);
		// The order of pages must match the tab ids in setTab, because index i shows page i and
		// selects tab i.
		pages = new View[] { findViewById(R.id.detail_page0), findViewById(R.id.detail_page1),
				findViewById(R.id.detail_page2) };
		text(R.id.detail_tab0, new TabZeroClickListener(this));
		text(R.id.detail_tab1, new DetailTabOneListener(this));
		text(R.id.detail_tab2, new DetailTabTwoListener(this));
		// This call must come after pages is built, because setTab walks that array.
		setTab(0);
		// The activity calls these hooks later: the loader on refresh, the callback when the
		// screen is cancelled.
		activity.setOnRefreshListener(new DetailPageLoader(this, data));
		activity.setOnCancelListener(new CancelTasksCallback(this));
	}

	private TextView text(int id, View.OnClickListener listener) {
		// The cast requires each id passed in to name a TextView or a subclass of it.
		TextView view = (TextView) findViewById(id);
		view.setOnClickListener(listener);
		return view;
	}

	/** A price in the form the pricetype setting names: 0 unit and price as sent, 2 with yen after. */
	private String formatPrice(String price) {
		String type = activity.getString(R.string.pricetype);
		// Type "0" shows the string as sent and never parses it; any other type parses it to a
		// double first.
		if (type.equals("0")) {
			return activity.getString(R.string.unit) + price;
		}
		// Double.parseDouble throws NumberFormatException on a value that is not a number, so for
		// types other than "0" the price must be numeric.
		String formatted = DensityUtil.formatPrice(Double.parseDouble(price));
		// Type "2" puts the suffix after the number; every other type puts the unit string before
		// it.
		return type.equals("2") ? formatted + "\u5186" : activity.getString(R.string.unit) + formatted;
	}

	private void bindFavorites(DetailPageData.Goods goods) {
		favoriteIcon = (ImageView) findViewById(R.id.detail_favorite_icon);
		favoriteIcon.setImageResource(goods.favorited ? R.drawable.ic_menu_fav_collected : R.drawable.ic_menu_fav_normal);
		favoriteCountText = (TextView) findViewById(R.id.detail_favorite_count);
		resetFavoriteButton(this);
		findViewById(R.id.detail_favorite).setOnClickListener(new FavoriteClickListener(this));
		favoriteLayout = findViewById(R.id.detail_favorite_layout);
		favoriteGrid = (GridView) findViewById(R.id.detail_favorite_grid);
		moreFavoritesButton = findViewById(R.id.detail_favorite_more);
		favoriteAdapter = new ItemListAdapter2(this, goods.favoriteUsers);
		favoriteGrid.setAdapter(favoriteAdapter);
		// An empty favoriteUsers list hides the whole block.
		favoriteLayout.setVisibility(goods.favoriteUsers.isEmpty() ? GONE : VISIBLE);
		// For example, a count of 7 shows the more button and a count of 6 hides it.
		moreFavoritesButton.setVisibility(goods.favoriteCount > 6 ? VISIBLE : GONE);
	}

	private void bindComments(DetailPageData data) {
		commentLayout = findViewById(R.id.detail_comment_layout);
		commentList = (ListView) findViewById(R.id.detail_comment_list);
		emptyLayout = findViewById(R.id.detail_empty_layout);
		emptyText = (TextView) findViewById(R.id.detail_empty_text);
		commentInput = (EditText) findViewById(R.id.detail_comment_input);
		text(R.id.detail_comment_send, new SearchClickListener(this));
		text(R.id.detail_comment_more, new OpenUrlClickListener(this));
		// With no comments the empty layout and its text replace the list.
		boolean none = data.comments.list.isEmpty();
		commentLayout.setVisibility(none ? GONE : VISIBLE);
		emptyLayout.setVisibility(none ? VISIBLE : GONE);
		emptyText.setText(R.string.item_comment_nodata);
		commentAdapter = new CommentListAdapter2(this, data.comments.list);
		commentList.setAdapter(commentAdapter);
	}

	/** The options panel: one button per color and per size, the stock, the count and the total. */
	private void bindOptions(DetailPageData.Goods goods) {
		skuPanel = findViewById(R.id.detail_sku_panel);
		// While folded away the panel sits its own height down, behind the bar.
		skuPanel.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
			if (collapsed && !animating) {
				// b minus t is the panel's height, so a 300 px panel sits 300 px down; while
				// animating the animation owns the position.
				v.setTranslationY(b - t);
			}
		});
		arrowView = findViewById(R.id.detail_arrow);
		arrowView.setOnClickListener(new DetailPanelToggleListener(this));
		stockText = (TextView) findViewById(R.id.detail_stock);
		totalText = (TextView) findViewById(R.id.detail_total);
		quantityView = (MyRange) findViewById(R.id.detail_quantity);
		// The count starts at 1, matching the total set at the end of this method.
		quantityView.setCount(1);
		quantityView.setOnChange(new PriceChangeListener(this));
		colorViews = options(R.id.detail_colors, goods.colors, new SpecOptionClickListener(this));
		sizeViews = options(R.id.detail_sizes, goods.sizes, v -> selectSize((MyBorderTextView) v));
		unitPrice = Double.parseDouble(goods.price.value);
		// With a price of 12.5 this shows the symbol followed by "12.50"; String.format uses the
		// default locale for the decimal sign.
		totalText.setText(goods.price.currencySymbol + String.format("%.2f", unitPrice));
	}

	private MyBorderTextView[] options(int layoutId, ArrayList<String> names, View.OnClickListener listener) {
		LinearLayout layout = (LinearLayout) findViewById(layoutId);
		// An empty names list gives an empty array and adds no buttons.
		MyBorderTextView[] views = new MyBorderTextView[names.size()];
		for (int i = 0; i < views.length; i++) {
			views[i] = new MyBorderTextView(activity);
			views[i].setText(names.get(i));
			views[i].setPadding(16, 8, 16, 8);
			views[i].setOnClickListener(listener);
			layout.addView(views[i]);
		}
		return views;
	}

	/** A size button: checks it alone (or unchecks it) and, with a color chosen, takes their sku. */
	private void selectSize(MyBorderTextView button) {
		// Tapping a checked button gives false here, so every size ends unchecked.
		boolean check = !button.isChecked();
		selectedSize = -1;
		for (int i = 0; i < sizeViews.length; i++) {
			sizeViews[i].setChecked(check && sizeViews[i] == button);
			// After the loop selectedSize is the tapped button's index when checking, and -1
			// otherwise.
			selectedSize = sizeViews[i] == button && check ? i : selectedSize;
			sizeViews[i].invalidate();
		}
		// The specs are laid out color by color: with 3 sizes, color 1 and size 2 give index 5; a
		// null entry means that combination does not exist.
		ProductSpec spec = selectedColor == -1 || selectedSize == -1 ? null
				: detail.product.specs[selectedColor * sizeViews.length + selectedSize];
		if (spec == null) {
			// With no usable combination the sku and stock line are cleared, and unitPrice and
			// total keep their last values.
			skuId = -1;
			stockText.setText("");
			return;
		}
		// The first "#" in the resource text is replaced by the stock, and so is any other.
		stockText.setText(activity.getString(R.string.prod_stock).replace("#", String.valueOf(spec.stock)));
		// The count picker is capped at this sku's stock.
		quantityView.setMax(spec.stock);
		unitPrice = Double.parseDouble(spec.price);
		// The total is unitPrice times the current count: 19.9 at a count of 3 shows 59.70.
		totalText.setText(detail.product.priceInfo.symbol + String.format("%.2f", unitPrice * quantityView.getValue()));
		skuId = spec.id;
	}

	/** Shows tab 0 (comments), 1 (description) or 2 (shop and links). */
	public final void setTab(int tab) {
		for (int i = 0; i < pages.length; i++) {
			pages[i].setVisibility(i == tab ? VISIBLE : GONE);
			// The id array has the same three entries as pages, so index i is always in range.
			findViewById(new int[] { R.id.detail_tab0, R.id.detail_tab1, R.id.detail_tab2 }[i]).setSelected(i == tab);
		}
	}

	/** Lets only the sizes that exist in the chosen color be picked; a size that does not is dropped. */
	public static void resetSecondSpec(WeShopDetailPageView view) {
		// Requires a chosen color: with selectedColor at -1 the index below goes negative.
		for (int i = 0; i < view.sizeViews.length; i++) {
			// This uses the same flat index as selectSize: color times the size count, plus the
			// size.
			boolean exists = view.detail.product.specs[view.selectedColor * view.sizeViews.length + i] != null;
			view.sizeViews[i].setEnabled(exists);
			// Only the checked size is dropped; other missing sizes are just disabled.
			if (!exists && i == view.selectedSize) {
				view.sizeViews[i].setChecked(false);
				view.selectedSize = -1;
			}
		}
	}

	/** Moves the options panel up by step pixels (down for a negative step). */
	public static void offsetDetailPanel(WeShopDetailPageView view, int step) {
		// A positive step lowers translationY, which moves the panel up: at 300 with a step of 50
		// it ends at 250.
		view.skuPanel.setTranslationY(view.skuPanel.getTranslationY() - step);
	}

	public static void resetFavoriteButton(WeShopDetailPageView view) {
		// This only rewrites the count text from the data; the icon is set in bindFavorites.
		view.favoriteCountText.setText("" + view.detail.product.favoriteCount);
	}

	public static void showMessage(WeShopDetailPageView view, Context context, String message) {
		new AlertDialog.Builder(context).setIcon(R.drawable.log_).setTitle(R.string.prompt).setMessage(message)
				.setNegativeButton(R.string.ok, new DismissDialogListener3(view)).show();
	}

	/**
	 * getActivity, getHostActivity and getHelper all return the same activity.
	 */
	public static BaseActivity getActivity(WeShopDetailPageView view) {
		return view.activity;
	}

	public static BaseActivity getHostActivity(WeShopDetailPageView view) {
		return view.activity;
	}

	/** The context the page's texts and requests use. */
	public static BaseActivity getHelper(WeShopDetailPageView view) {
		return view.activity;
	}

	public static ActionItem getActionItem(WeShopDetailPageView view) {
		return view.actionItem;
	}

	public static DetailPageData getDetail(WeShopDetailPageView view) {
		return view.detail;
	}

	public static DetailPageData getDetailData(WeShopDetailPageView view) {
		return view.detail;
	}

	/**
	 * getItemId and getCommentTarget both return the product's itemId.
	 */
	public static long getItemId(WeShopDetailPageView view) {
		return view.detail.product.itemId;
	}

	/** The item comments are posted on. */
	public static long getCommentTarget(WeShopDetailPageView view) {
		return view.detail.product.itemId;
	}

	/**
	 * getHandler and getUiHandler return the same handler.
	 */
	public static Handler getHandler(WeShopDetailPageView view) {
		return view.handler;
	}

	public static Handler getUiHandler(WeShopDetailPageView view) {
		return view.handler;
	}

	public static LoadingDialog getProgressDialog(WeShopDetailPageView view) {
		return view.progressDialog;
	}

	public static InputMethodManager getInputMethodManager(WeShopDetailPageView view) {
		return view.inputMethodManager;
	}

	public static MyGallery getGallery(WeShopDetailPageView view) {
		return view.gallery;
	}

	public static boolean isScrollingBackward(WeShopDetailPageView view) {
		return view.scrollingBackward;
	}

	public static void setScrollingBackward(WeShopDetailPageView view, boolean backward) {
		view.scrollingBackward = backward;
	}

	/** Marks the pictures as turned by the page rather than by hand. */
	public static void setScrollFlag(WeShopDetailPageView view, boolean flag) {
		view.scrollFlag = flag;
	}

	public static View getSkuPanel(WeShopDetailPageView view) {
		return view.skuPanel;
	}

	public static View getDetailPanel(WeShopDetailPageView view) {
		return view.skuPanel;
	}

	public static View getArrowView(WeShopDetailPageView view) {
		return view.arrowView;
	}

	/**
	 * isCollapsed and isSkuPanelCollapsed read the flag that the layout listener in bindOptions
	 * checks.
	 */
	public static boolean isCollapsed(WeShopDetailPageView view) {
		return view.collapsed;
	}

	public static boolean isSkuPanelCollapsed(WeShopDetailPageView view) {
		return view.collapsed;
	}

	public static void setCollapsed(WeShopDetailPageView view, boolean collapsed) {
		view.collapsed = collapsed;
	}

	public static boolean isAnimating(WeShopDetailPageView view) {
		return view.animating;
	}

	public static void setAnimating(WeShopDetailPageView view, boolean animating) {
		view.animating = animating;
	}

	/**
	 * getColorViews and getSpecButtons return the color buttons, while getSizeViews and
	 * getSpecViews return the size buttons.
	 */
	public static MyBorderTextView[] getColorViews(WeShopDetailPageView view) {
		return view.colorViews;
	}

	public static MyBorderTextView[] getSpecButtons(WeShopDetailPageView view) {
		return view.colorViews;
	}

	public static MyBorderTextView[] getSizeViews(WeShopDetailPageView view) {
		return view.sizeViews;
	}

	public static MyBorderTextView[] getSpecViews(WeShopDetailPageView view) {
		return view.sizeViews;
	}

	/**
	 * getSelectedSpecIndex and setSelectedSpecIndex act on selectedColor too; a caller that
	 * changes it should follow with resetSecondSpec so the sizes match.
	 */
	public static int getSelectedColor(WeShopDetailPageView view) {
		return view.selectedColor;
	}

	public static void setSelectedColor(WeShopDetailPageView view, int index) {
		view.selectedColor = index;
	}

	public static int getSelectedSpecIndex(WeShopDetailPageView view) {
		return view.selectedColor;
	}

	public static void setSelectedSpecIndex(WeShopDetailPageView view, int index) {
		view.selectedColor = index;
	}

	/**
	 * getSelectedSubIndex reads the same selectedSize.
	 */
	public static int getSelectedSize(WeShopDetailPageView view) {
		return view.selectedSize;
	}

	public static int getSelectedSubIndex(WeShopDetailPageView view) {
		return view.selectedSize;
	}

	/** The chosen sku, -1 while none is. */
	public static long getSkuId(WeShopDetailPageView view) {
		return view.skuId;
	}

	/**
	 * setSkuId and setSelectedSkuId write the same field.
	 */
	public static void setSkuId(WeShopDetailPageView view, long id) {
		view.skuId = id;
	}

	public static void setSelectedSkuId(WeShopDetailPageView view, long id) {
		view.skuId = id;
	}

	/**
	 * getSelectedLabel returns the same stock line.
	 */
	public static TextView getStockText(WeShopDetailPageView view) {
		return view.stockText;
	}

	public static TextView getSelectedLabel(WeShopDetailPageView view) {
		return view.stockText;
	}

	/**
	 * All three quantity getters return one MyRange.
	 */
	public static MyRange getQuantityView(WeShopDetailPageView view) {
		return view.quantityView;
	}

	public static MyRange getNumberPicker(WeShopDetailPageView view) {
		return view.quantityView;
	}

	public static MyRange getAmountPicker(WeShopDetailPageView view) {
		return view.quantityView;
	}

	/**
	 * getPrice and setPrice act on the same unitPrice, which selectSize also overwrites.
	 */
	public static double getUnitPrice(WeShopDetailPageView view) {
		return view.unitPrice;
	}

	public static void setUnitPrice(WeShopDetailPageView view, double price) {
		view.unitPrice = price;
	}

	public static double getPrice(WeShopDetailPageView view) {
		return view.unitPrice;
	}

	public static void setPrice(WeShopDetailPageView view, double price) {
		view.unitPrice = price;
	}

	/**
	 * All three total getters return one TextView, the one selectSize writes the product of unit
	 * price and count into.
	 */
	public static TextView getPriceText(WeShopDetailPageView view) {
		return view.totalText;
	}

	public static TextView getTotalPriceView(WeShopDetailPageView view) {
		return view.totalText;
	}

	public static TextView getTotalPriceText(WeShopDetailPageView view) {
		return view.totalText;
	}

	public static TextView getCartCountView(WeShopDetailPageView view) {
		return view.cartCountText;
	}

	public static TextView getCartCountText(WeShopDetailPageView view) {
		return view.cartCountText;
	}

	/**
	 * Both task fields stay null until a setter stores a task; the cancel getters below can then
	 * return null.
	 */
	public static CartCountTask getCartCountTask(WeShopDetailPageView view) {
		return view.cartCountTask;
	}

	public static void setCartCountTask(WeShopDetailPageView view, CartCountTask task) {
		view.cartCountTask = task;
	}

	public static LoginCheckTask getLoginCheckTask(WeShopDetailPageView view) {
		return view.loginCheckTask;
	}

	public static void setLoginCheckTask(WeShopDetailPageView view, LoginCheckTask task) {
		view.loginCheckTask = task;
	}

	/** The page's background tasks, cancelled with the screen: the cart count ... */
	public static AsyncTask getDetailTask(WeShopDetailPageView view) {
		return view.cartCountTask;
	}

	/** ... and the login check. */
	public static AsyncTask getFavoriteTask(WeShopDetailPageView view) {
		return view.loginCheckTask;
	}

	/**
	 * Its text is set once in bind; later changes come through this getter.
	 */
	public static TextView getSubscribeButton(WeShopDetailPageView view) {
		return view.subscribeButton;
	}

	public static View getFavoriteLayout(WeShopDetailPageView view) {
		return view.favoriteLayout;
	}

	/**
	 * getThumbnailGrid returns the same favorites grid.
	 */
	public static GridView getFavoriteGrid(WeShopDetailPageView view) {
		return view.favoriteGrid;
	}

	public static GridView getThumbnailGrid(WeShopDetailPageView view) {
		return view.favoriteGrid;
	}

	public static ImageView getFavoriteIcon(WeShopDetailPageView view) {
		return view.favoriteIcon;
	}

	public static View getMoreFavoritesButton(WeShopDetailPageView view) {
		return view.moreFavoritesButton;
	}

	public static ItemListAdapter2 getFavoriteAdapter(WeShopDetailPageView view) {
		return view.favoriteAdapter;
	}

	/**
	 * This replaces only the field and does not set the adapter on the grid.
	 */
	public static void setFavoriteAdapter(WeShopDetailPageView view, ItemListAdapter2 adapter) {
		view.favoriteAdapter = adapter;
	}

	public static EditText getCommentInput(WeShopDetailPageView view) {
		return view.commentInput;
	}

	public static ListView getCommentList(WeShopDetailPageView view) {
		return view.commentList;
	}

	public static ListView getCommentListView(WeShopDetailPageView view) {
		return view.commentList;
	}

	public static CommentListAdapter2 getCommentAdapter(WeShopDetailPageView view) {
		return view.commentAdapter;
	}

	/**
	 * This replaces only the field and does not set the adapter on commentList.
	 */
	public static void setCommentAdapter(WeShopDetailPageView view, CommentListAdapter2 adapter) {
		view.commentAdapter = adapter;
	}

	public static View getCommentLayout(WeShopDetailPageView view) {
		return view.commentLayout;
	}

	public static View getEmptyLayout(WeShopDetailPageView view) {
		return view.emptyLayout;
	}

	public static TextView getEmptyText(WeShopDetailPageView view) {
		return view.emptyText;
	}

	/**
	 * The prefix, comment id and user id together describe the reply in progress.
	 */
	public static String getReplyPrefix(WeShopDetailPageView view) {
		return view.replyPrefix;
	}

	public static void setReplyPrefix(WeShopDetailPageView view, String prefix) {
		view.replyPrefix = prefix;
	}

	public static long getReplyCommentId(WeShopDetailPageView view) {
		return view.replyCommentId;
	}

	public static void setReplyCommentId(WeShopDetailPageView view, long id) {
		view.replyCommentId = id;
	}

	public static long getReplyUserId(WeShopDetailPageView view) {
		return view.replyUserId;
	}

	/**
	 * setReplyUserId and setReplyToId write the same field.
	 */
	public static void setReplyUserId(WeShopDetailPageView view, long id) {
		view.replyUserId = id;
	}

	/** The one replied to. */
	public static void setReplyToId(WeShopDetailPageView view, long id) {
		view.replyUserId = id;
	}
}
