/*
 * The generic host screen. It builds a frame: a title bar (back button, title, action button)
 * above mainLayout, which holds the content area contentLayout and, when the screen was opened
 * from a group of actions (the InnerItem extra), a side menu listing them. Subclasses that are
 * started with "isExtends" fill the frame themselves; otherwise onCreate builds the view that the
 * extras ask for. It keeps the image loader and placeholder for the views, hands activity results
 * and lifecycle events to the callbacks the current view registers, and handles the result codes
 * that child screens return (1 finish, 2 reload, 6 pass 2 up, 7 home, 8 home and reload).
 */
package cn.ralrotra.client753520;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;

import cn.ralrotra.client753520.component.LayoutRelative;
import cn.ralrotra.client753520.view.*;
import unnamed.*;

public class BaseActivity extends Activity {
	public LayoutRelative mainLayout, contentLayout;
	public LinearLayout headerView;
	public TextView titleText;
	/** Covers the content while the side menu is open. */
	public View overlayView;
	public ImageCacheHolder imageLoader;
	/** Placeholder shown while an image loads. */
	public Bitmap defaultImage;
	public int screenWidth, screenHeight;
	/** The action this screen shows (the one chosen in the side menu, once one is). */
	public ActionItem currentAction;
	private InnerItem innerItem;
	private ImageButton actionButton;
	private ArrayList titleActions;
	private LinearLayout menuLayout;
	private boolean menuOpen, animating;
	private ActivityResultListener resultListener;
	private ResultCallback closeListener;
	private FinishCallback finishListener;
	private RefreshCallback refreshListener;
	private DismissCallback reloadListener;
	private CancelCallback cancelListener;
	private BundleFiller bundleFiller;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.activityManager.addActivity(this);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		imageLoader = new ImageCacheHolder(this);
		defaultImage = DensityUtil.toGrayscale(DensityUtil.drawableToBitmap(getResources().getDrawable(2130837661)));
		Intent intent = getIntent();
		currentAction = (ActionItem) intent.getSerializableExtra("ActionItem");
		innerItem = (InnerItem) intent.getSerializableExtra("InnerItem");
		buildFrame();
		if (!intent.getBooleanExtra("isExtends", false) && currentAction != null) {
			buildMenu();
			View view = createView(intent);
			if (view != null) {
				contentLayout.addView(view, new RelativeLayout.LayoutParams(-1, -1));
			}
		}
	}

	private void buildFrame() {
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		headerView = new LinearLayout(this);
		headerView.setGravity(Gravity.CENTER_VERTICAL);
		headerView.setBackgroundColor(0xff2f2f2f);
		ImageButton back = new ImageButton(this);
		back.setImageResource(android.R.drawable.ic_menu_revert);
		back.setOnClickListener(new FinishClickListener(this));
		headerView.addView(back);
		titleText = new TextView(this);
		titleText.setTextColor(0xffffffff);
		titleText.setTextSize(18);
		titleText.setGravity(Gravity.CENTER);
		titleText.setSingleLine();
		headerView.addView(titleText, new LinearLayout.LayoutParams(0, -2, 1));
		actionButton = new ImageButton(this);
		actionButton.setImageResource(android.R.drawable.ic_menu_more);
		actionButton.setVisibility(View.GONE);
		actionButton.setOnClickListener(v -> {
			if (titleActions.size() == 1) {
				ActionLauncher.launch(this, (ActionItem) titleActions.get(0), null);
			} else {
				ActionLauncher.showActionChooser(this, titleActions, null);
			}
		});
		headerView.addView(actionButton);
		root.addView(headerView, new LinearLayout.LayoutParams(-1, -2));
		mainLayout = new LayoutRelative(this);
		mainLayout.setOndispatchTouchEvent(new ActivityTouchCallback(this));
		contentLayout = new LayoutRelative(this);
		contentLayout.setBackgroundColor(0xffffffff);
		mainLayout.addView(contentLayout, new RelativeLayout.LayoutParams(-1, -1));
		root.addView(mainLayout, new LinearLayout.LayoutParams(-1, 0, 1));
		setContentView(root);
	}

	/** With two or more grouped actions, a menu button opens a list of them beside the content. */
	private void buildMenu() {
		if (innerItem == null || innerItem.actions.size() < 2) {
			return;
		}
		ImageButton menuButton = new ImageButton(this);
		menuButton.setImageResource(android.R.drawable.ic_menu_sort_by_size);
		menuButton.setOnClickListener(new FeatureClickListener(this));
		headerView.addView(menuButton, 1);
		menuLayout = new LinearLayout(this);
		menuLayout.setOrientation(LinearLayout.VERTICAL);
		for (int i = 0; i < innerItem.actions.size(); i++) {
			TitledItemView row = new TitledItemView(this, this);
			row.label.setText(innerItem.actions.get(i).title);
			row.divider.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
			row.setOnClickListener(new IndexClickListener(this, i));
			menuLayout.addView(row);
		}
		ScrollView menu = new ScrollView(this);
		menu.addView(menuLayout);
		mainLayout.addView(menu, 0, new RelativeLayout.LayoutParams(screenWidth * 2 / 3, -1));
		overlayView = new View(this);
		overlayView.setVisibility(View.GONE);
		overlayView.setOnClickListener(new HideViewClickListener(this));
		mainLayout.addView(overlayView, new RelativeLayout.LayoutParams(-1, -1));
	}

	/** The view that the extras (or, for screens without data, the action type) ask for. */
	private View createView(Intent intent) {
		ActionItem item = currentAction;
		Serializable data;
		if ((data = intent.getSerializableExtra("ModulePage")) != null) {
			ModulePageView view = new ModulePageView(this);
			view.bind(this, item, (ModulePage) data);
			return view;
		}
		if ((data = intent.getSerializableExtra("ListInfo")) != null) {
			return createListView(item, (PageResult) data);
		}
		if ((data = intent.getSerializableExtra("HtmlPageInfo")) != null) {
			return createPageView(item, (ModuleInfo) data);
		}
		if ((data = intent.getSerializableExtra("ApiFormShowList")) != null) {
			ActionView view = new ActionView(this);
			view.setup(this, item, (ActionResult) data, intent.getIntExtra("ShareType", 0));
			return view;
		}
		if ((data = intent.getSerializableExtra("UserInfo")) != null) {
			WeShopUserInfoView view = new WeShopUserInfoView(this);
			view.bindData(this, (UserInfoResult) data, intent.getStringExtra("PlusParams"));
			return view;
		}
		if ((data = intent.getSerializableExtra("ShopCartListInfo")) != null) {
			WeShopCartView view = new WeShopCartView(this);
			view.setData(this, (CartResponse) data);
			return view;
		}
		if ((data = intent.getSerializableExtra("WsOrderInfo")) != null) {
			WeShopOrderSubmitView view = new WeShopOrderSubmitView(this);
			view.setData(this, (OrderSubmitResponse) data);
			return view;
		}
		if ((data = intent.getSerializableExtra("CartOrderInfo")) != null) {
			WeShopOrderCartView view = new WeShopOrderCartView(this);
			view.setData(this, (OrderSubmitResponse) data);
			return view;
		}
		if ((data = intent.getSerializableExtra("WeShopItemInfo")) != null) {
			WeShopDetailPageView view = new WeShopDetailPageView(this);
			view.bind(this, item, (DetailPageData) data);
			return view;
		}
		if ((data = intent.getSerializableExtra("Comment")) != null) {
			WeShopCommentListView view = new WeShopCommentListView(this);
			view.setup(this, item, (CommentPage) data);
			return view;
		}
		if ((data = intent.getSerializableExtra("LogisticInfo")) != null) {
			WeShopLogisticView view = new WeShopLogisticView(this);
			view.setData(this, (LogisticResponse) data);
			return view;
		}
		if ((data = intent.getSerializableExtra("OrderList")) != null) {
			WeShopMyOrderView view = new WeShopMyOrderView(this);
			new OrderListController(view).showOrders((OrderList) data);
			return view;
		}
		if ((data = intent.getSerializableExtra("OrderDetail")) != null) {
			WeShopOrderDetailPage view = new WeShopOrderDetailPage(this);
			WeShopOrderDetailPage.setOrderDetail(view, (OrderDetail) data);
			view.refresh();
			return view;
		}
		if ((data = intent.getSerializableExtra("Message")) != null) {
			WeShopMessageHistroyListView view = new WeShopMessageHistroyListView(this);
			view.load(this, (MessageHistoryResult) data, item);
			return view;
		}
		if ((data = intent.getSerializableExtra("LastMsgItemInfo")) != null) {
			WeShopMessageLastListView view = new WeShopMessageLastListView(this);
			view.load(this, (LastMessageResult) data);
			return view;
		}
		if ((data = intent.getSerializableExtra("FriendDynamicList")) != null) {
			WeShopFriendDynamicView view = new WeShopFriendDynamicView(this);
			view.setData(this, (FriendDynamicResult) data);
			return view;
		}
		if ((data = intent.getSerializableExtra("ShopHomeIndex")) != null) {
			WeShopShopHomeView view = new WeShopShopHomeView(this);
			view.setup(this, item, (ShopHomeResult) data);
			return view;
		}
		if ((data = intent.getSerializableExtra("HomePage")) != null) {
			WeShopPersonalCenterView view = new WeShopPersonalCenterView(this);
			view.init(this, item, (HomePageData) data);
			return view;
		}
		// Screens without a loaded page; their views read any further extras from getIntent().
		switch (item.actionType) {
		case 210: {
			WeShopReceiverAddressMgtView view = new WeShopReceiverAddressMgtView(this);
			view.bind(this, (AddressInfo) intent.getSerializableExtra("ReceiverInfo"));
			return view;
		}
		case 211:
		case 213: {
			WeShopReceiverAddressAddView view = new WeShopReceiverAddressAddView(this);
			view.init(this, item);
			return view;
		}
		case 200001: {
			WeShopLoginView view = new WeShopLoginView(this);
			view.init(this);
			return view;
		}
		case 200002: {
			// The item's pictures, one under the other at the screen's width.
			LinearLayout pictures = new LinearLayout(this);
			pictures.setOrientation(LinearLayout.VERTICAL);
			for (Object url : (ArrayList) intent.getSerializableExtra("Pictures")) {
				android.widget.ImageView image = new android.widget.ImageView(this);
				image.setAdjustViewBounds(true);
				imageLoader.display(this, ApiClient.getImageUrl(this, (String) url, screenWidth, 0), image, defaultImage,
						screenWidth, 0, null, 0);
				pictures.addView(image, -1, -2);
			}
			ScrollView scroll = new ScrollView(this);
			scroll.addView(pictures);
			return scroll;
		}
		case 200003: {
			WeShopFinishView view = new WeShopFinishView(this);
			view.init(this, item);
			return view;
		}
		case 200004: {
			WeShopReceiverAddressDetailView view = new WeShopReceiverAddressDetailView(this);
			view.init(this, item);
			return view;
		}
		case 200005: {
			WeShopSelectCityView view = new WeShopSelectCityView(this);
			view.init(this, item);
			return view;
		}
		case 200007: {
			WeShopAlbumCoverView view = new WeShopAlbumCoverView(this);
			view.init(this, item);
			return view;
		}
		case 234: {
			WeShopEvaluationView view = new WeShopEvaluationView(this);
			view.init(this, item);
			return view;
		}
		case 10:
		case 14: {
			InnerWebView view = new InnerWebView(this);
			view.init(this, item);
			return view;
		}
		default:
			return null;
		}
	}

	/** A list page in the view its list type asks for (as ListLoadTask builds it inline). */
	private View createListView(ActionItem item, PageResult result) {
		switch (item.listType) {
		case 1: {
			CListGridView view = new CListGridView(this);
			view.init(this, item, result);
			return view;
		}
		case 2: {
			CListGalleryView view = new CListGalleryView(this);
			view.init(this, item, result);
			return view;
		}
		case 3: {
			CListGridImgTxtView view = new CListGridImgTxtView(this);
			view.init(this, item, result);
			return view;
		}
		case 4: {
			CListFullView view = new CListFullView(this);
			view.init(this, item, result);
			return view;
		}
		case 10:
			if (getString(R.string.useGoogleMap).equals("1")) {
				CListMapView view = new CListMapView(this);
				view.init(this, result);
				return view;
			}
			break;
		case 11:
		case 12:
		case 18:
		case 19: {
			CShakeView view = new CShakeView(this);
			view.init(this, item);
			return view;
		}
		}
		CListView view = new CListView(this);
		view.init(this, item, result);
		return view;
	}

	/** A content page in the view its show type asks for (as PageLoadTask4 builds it inline). */
	private View createPageView(ActionItem item, ModuleInfo info) {
		switch (item.showType) {
		case 2: {
			CommodityDetailPageView view = new CommodityDetailPageView(this);
			view.init(this, item, info);
			return view;
		}
		case 3: {
			WeiboDetailPageView view = new WeiboDetailPageView(this);
			view.init(this, item, info);
			return view;
		}
		case 301: {
			PersonDetailPageView view = new PersonDetailPageView(this);
			view.init(this, item, info);
			return view;
		}
		default: {
			ContentShowView view = new ContentShowView(this);
			view.init(this, item, info);
			return view;
		}
		}
	}

	/**
	 * Sets the title (null keeps the current one) and the actions behind the title bar's action
	 * button (none hides it).
	 */
	public void setTitleBar(String title, ArrayList actions) {
		if (title != null) {
			titleText.setText(title);
		}
		titleActions = actions;
		actionButton.setVisibility(actions != null && actions.size() > 0 ? View.VISIBLE : View.GONE);
	}

	/** A view's page has (re)loaded: its status actions go behind the title bar's action button. */
	public void onPageLoaded(ActionResultData status) {
		setTitleBar(null, status.actions);
	}

	/** Marks menu row position and, with load, shows its action in the content area. */
	public void selectItem(int position, boolean load) {
		for (int i = 0; i < menuLayout.getChildCount(); i++) {
			menuLayout.getChildAt(i).setSelected(i == position);
		}
		currentAction = innerItem.actions.get(position);
		if (load) {
			reload();
		}
		closeMenu();
	}

	/** Drops the content view (and its callbacks) and loads the current action in its place. */
	private void reload() {
		if (cancelListener != null) {
			cancelListener.onCancel();
		}
		resultListener = null;
		closeListener = null;
		finishListener = null;
		refreshListener = null;
		reloadListener = null;
		cancelListener = null;
		bundleFiller = null;
		contentLayout.removeAllViews();
		ActionLauncher.launchAction(this, currentAction, contentLayout, null, innerItem);
	}

	public void openMenu() {
		if (menuLayout != null && !menuOpen && !animating) {
			menuOpen = true;
			overlayView.setVisibility(View.VISIBLE);
			new ProgressAsyncTask(this).execute(new Integer[] { screenWidth * 2 / 3, 40 });
		}
	}

	public void closeMenu() {
		if (menuOpen && !animating) {
			menuOpen = false;
			new ProgressAsyncTask(this).execute(new Integer[] { screenWidth * 2 / 3, -40 });
		}
	}

	public static void setAnimating(BaseActivity activity, boolean animating) {
		activity.animating = animating;
		if (!animating && !activity.menuOpen) {
			activity.overlayView.post(new HideViewRunnable(activity));
		}
	}

	/** Moves the content (and the overlay over it) step pixels to the right. */
	public static void animateStep(BaseActivity activity, int step) {
		float x = activity.contentLayout.getTranslationX() + step;
		activity.contentLayout.setTranslationX(x);
		activity.overlayView.setTranslationX(x);
	}

	public void setOnActivityResultListener(ActivityResultListener listener) {
		resultListener = listener;
	}

	/** The listener is told every key press; back is code 4. */
	public void setOnCloseListener(ResultCallback listener) {
		closeListener = listener;
	}

	public void setOnFinishListener(FinishCallback listener) {
		finishListener = listener;
	}

	/** Called each time the screen comes to the front. */
	public void setOnRefreshListener(RefreshCallback listener) {
		refreshListener = listener;
	}

	/** Called instead of reloading the whole action when a child screen returns 2. */
	public void setOnReloadListener(DismissCallback listener) {
		reloadListener = listener;
	}

	/** Called when the view goes away with the screen. */
	public void setOnCancelListener(CancelCallback listener) {
		cancelListener = listener;
	}

	public void setBundleFiller(BundleFiller filler) {
		bundleFiller = filler;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 60234) {
			switch (resultCode) {
			case 1:
				finish();
				break;
			case 2:
				if (reloadListener != null) {
					reloadListener.onDismiss();
				} else if (currentAction != null) {
					reload();
				}
				break;
			case 6:
				setResult(2);
				finish();
				break;
			case 7:
			case 8:
				// 7 brings the running main screen forward; 8 restarts it with RELOAD.
				Intent home = new Intent(this, main.class);
				home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				if (resultCode == 7) {
					home.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				} else {
					home.putExtra("RELOAD", true);
				}
				startActivity(home);
				break;
			}
		}
		if (resultListener != null) {
			resultListener.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (closeListener != null) {
			closeListener.onResult(keyCode);
		}
		if (keyCode == KeyEvent.KEYCODE_BACK && menuOpen) {
			closeMenu();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void finish() {
		if (finishListener != null) {
			finishListener.onFinish();
		}
		super.finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (refreshListener != null) {
			refreshListener.onRefresh();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (bundleFiller != null) {
			bundleFiller.fill(outState);
		}
	}

	@Override
	protected void onDestroy() {
		if (cancelListener != null) {
			cancelListener.onCancel();
		}
		super.onDestroy();
	}
}
