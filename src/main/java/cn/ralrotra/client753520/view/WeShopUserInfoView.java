/*
 * The "my" page (action 260): the user's avatar and name, badges with the order counts over the
 * order shortcuts (each opens my orders in one state), the user's coupon, the rows the server's
 * page offers (messages, menu, home page, products of the shop groups, links), friends and the
 * settings. Pulled down at its top the page follows the finger; let go past the mark it reloads
 * the counts (collapse), and it slides back in steps (ProgressAnimTask). The action type last
 * opened from here decides what a returning screen reloads (ActivityResultHandler4). Helpers reach
 * its state through the static accessors.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.RoundImageView;
import unnamed.*;

public class WeShopUserInfoView extends LinearLayout {
	private BaseActivity activity;
	private UserInfoResult userInfo;
	private UserInfoResult.ShopInfo shopInfo;
	private int actionType;
	private final PullTracker dragHelper = new PullTracker();
	private final ScrollView contentView;
	private final LinearLayout rows, entryRows;
	private final TextView actionPanel, nameText, couponLayout;
	private final TextView[] countViews = new TextView[5];
	private final RoundImageView avatarView;
	private final ProgressBar loadingView;

	public WeShopUserInfoView(Context context) {
		super(context);
		setOrientation(VERTICAL);
		contentView = new ScrollView(context);
		LayoutParams params = new LayoutParams(-1, -1);
		params.topMargin = -DensityUtil.dipToPx(context, 150);
		addView(contentView, params);
		contentView.setOnTouchListener(new UserInfoTouchListener(this));
		rows = new LinearLayout(context);
		rows.setOrientation(VERTICAL);
		contentView.addView(rows);
		// The pull area above the page; its hint shows once a pull has gone past the mark.
		FrameLayout pullArea = new FrameLayout(context);
		actionPanel = text(context, context.getString(R.string.pull_refresh));
		actionPanel.setGravity(Gravity.CENTER);
		actionPanel.setVisibility(GONE);
		pullArea.addView(actionPanel, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
		rows.addView(pullArea, new LayoutParams(-1, DensityUtil.dipToPx(context, 150)));
		LinearLayout head = new LinearLayout(context);
		head.setGravity(Gravity.CENTER_VERTICAL);
		avatarView = new RoundImageView(context);
		int size = DensityUtil.dipToPx(context, 70);
		head.addView(avatarView, new LayoutParams(size, size));
		nameText = text(context, "");
		head.addView(nameText);
		rows.addView(head);
		loadingView = new ProgressBar(context);
		rows.addView(loadingView, new LayoutParams(-2, -2));
		addRow(rows, context.getString(R.string.all_orders), new StatusFilterClickListener(this, 232));
		String[] labels = getResources().getStringArray(R.array.user_order_labels);
		OnClickListener[] filters = { new FilterType3ClickListener(this), new FilterType4ClickListener(this),
				new FilterType5ClickListener(this), new FilterType6ClickListener(this), new FilterType8ClickListener(this) };
		LinearLayout orders = new LinearLayout(context);
		for (int i = 0; i < 5; i++) {
			LinearLayout cell = new LinearLayout(context);
			cell.setOrientation(VERTICAL);
			cell.setGravity(Gravity.CENTER_HORIZONTAL);
			countViews[i] = text(context, "");
			countViews[i].setTextColor(Color.RED);
			countViews[i].setVisibility(GONE);
			cell.addView(countViews[i]);
			cell.addView(text(context, labels[i]));
			cell.setOnClickListener(filters[i]);
			orders.addView(cell, new LayoutParams(0, -2, 1));
		}
		rows.addView(orders);
		couponLayout = text(context, "");
		couponLayout.setVisibility(GONE);
		rows.addView(couponLayout);
		entryRows = new LinearLayout(context);
		entryRows.setOrientation(VERTICAL);
		rows.addView(entryRows);
		addRow(rows, context.getString(R.string.friends_row), new UserActionClickListener(this));
		addRow(rows, context.getString(R.string.title_settings), new HideAccountClickListener(this));
	}

	private static TextView text(Context context, String s) {
		TextView view = new TextView(context);
		view.setText(s);
		view.setPadding(16, 16, 16, 16);
		return view;
	}

	/** Adds a row that runs listener; a row without a label is left out. */
	private static TextView addRow(LinearLayout parent, String label, OnClickListener listener) {
		TextView row = text(parent.getContext(), label);
		row.setOnClickListener(listener);
		if (!label.isEmpty()) {
			parent.addView(row);
		}
		return row;
	}

	/** Shows the user page; plusParams (the search key it was opened with) is not used by it. */
	public final void bindData(BaseActivity activity, UserInfoResult info, String plusParams) {
		this.activity = activity;
		userInfo = info;
		CouponItem entry = info.info;
		nameText.setText(entry.user.userName.isEmpty() ? entry.user.nickname : entry.user.userName);
		nameText.setOnClickListener(new UserInfoNameClickListener(this, entry));
		avatarView.setOnClickListener(new UserInfoAvatarClickListener(this, entry));
		post(new AvatarLoader(this));
		shopInfo = info.shopInfo;
		if (shopInfo != null && shopInfo.coupon != null) {
			couponLayout.setVisibility(VISIBLE);
			showCoupon(shopInfo.coupon, shopInfo.coupon.content);
		}
		entryRows.removeAllViews();
		addRow(entryRows, entry.banner.action.title, new UserInfoMessageClickListener(this, entry));
		if (entry.menu.items.size() > 1) {
			addRow(entryRows, entry.menu.items.get(1).action.title, new UserInfoFirstItemClickListener(this, entry));
		}
		if (entry.menu.items.size() > 2) {
			addRow(entryRows, entry.menu.items.get(2).action.title, new UserInfoSecondItemClickListener(this, entry));
		}
		if (entry.user.uid != 0) {
			LinearLayout home = new LinearLayout(getContext());
			home.setGravity(Gravity.CENTER_VERTICAL);
			RoundImageView avatar = new RoundImageView(getContext());
			int size = DensityUtil.dipToPx(getContext(), 30);
			home.addView(avatar, new LayoutParams(size, size));
			addRow(home, getContext().getString(R.string.my_home), new UserProfileClickListener3(this, entry));
			entryRows.addView(home);
			post(new UserAvatarRunnable(this, entry, avatar));
		}
		OnClickListener[] products = { new OrderFirstClickListener(this, entry), new OrderSecondClickListener(this, entry),
				new OrderThirdClickListener(this, entry) };
		for (int i = 0; i < 3 && i < entry.mainGroup.products.size(); i++) {
			addRow(entryRows, entry.mainGroup.products.get(i).name, products[i]);
		}
		if (!entry.subGroup.products.isEmpty()) {
			addRow(entryRows, entry.subGroup.products.get(0).name, new OrderFourthClickListener(this, entry));
		}
		if (!entry.mainGroup.products.isEmpty()) {
			addRow(entryRows, entry.mainGroup.moreAction.title, new OrderSetStatusClickListener(this, entry));
		}
		addRow(entryRows, entry.footer.link.title, new UserInfoActionClickListener2(this, entry));
		activity.setOnActivityResultListener(new ActivityResultHandler4(this));
		refresh(this);
	}

	/** Shows the coupon's text; a tap opens the coupon. */
	public final void showCoupon(ActionItem coupon, String content) {
		couponLayout.setText(content);
		couponLayout.setOnClickListener(v -> ActionLauncher.launch(activity, coupon, null));
	}

	/** Loads the order counts again (their badges show when it is done). */
	public static void refresh(WeShopUserInfoView view) {
		view.loadingView.setVisibility(VISIBLE);
		new Thread(new OrderNumberLoader(view)).start();
	}

	/** A pull let go past the mark: hides the hint and reloads. */
	public static void collapse(WeShopUserInfoView view) {
		view.actionPanel.setVisibility(GONE);
		refresh(view);
	}

	/** Moves the page step pixels down (a negative step moves it up). */
	public static void setProgress(WeShopUserInfoView view, int step) {
		LayoutParams params = (LayoutParams) view.contentView.getLayoutParams();
		params.topMargin += step;
		view.contentView.setLayoutParams(params);
	}

	/** Shows a message in a dialog; may be called from any thread. */
	public static void showMessage(WeShopUserInfoView view, Context context, String message) {
		view.post(() -> new AlertDialog.Builder(context).setIcon(R.drawable.icon).setTitle(R.string.dialog_title)
				.setMessage(message).setPositiveButton(R.string.ok, new DialogDismissListener3(view)).show());
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		dragHelper.track(e, contentView.getScrollY() == 0);
		return super.dispatchTouchEvent(e);
	}

	public static BaseActivity getActivity(WeShopUserInfoView view) {
		return view.activity;
	}

	public static Context getContext(WeShopUserInfoView view) {
		return view.getContext();
	}

	public static UserInfoResult getUserInfo(WeShopUserInfoView view) {
		return view.userInfo;
	}

	public static RoundImageView getAvatarView(WeShopUserInfoView view) {
		return view.avatarView;
	}

	public static View getLoadingView(WeShopUserInfoView view) {
		return view.loadingView;
	}

	public static TextView getFirstCountView(WeShopUserInfoView view) {
		return view.countViews[0];
	}

	public static TextView getSecondCountView(WeShopUserInfoView view) {
		return view.countViews[1];
	}

	public static TextView getThirdCountView(WeShopUserInfoView view) {
		return view.countViews[2];
	}

	public static TextView getFourthCountView(WeShopUserInfoView view) {
		return view.countViews[3];
	}

	public static TextView getFifthCountView(WeShopUserInfoView view) {
		return view.countViews[4];
	}

	/** The view that UI work from other threads is posted to. */
	public static View getContainer(WeShopUserInfoView view) {
		return view;
	}

	/** "1" when the settings opened from here hide the account choices, "0" when not. */
	public static String getHideAccount(WeShopUserInfoView view) {
		return view.userInfo.hideAccount;
	}

	public static int getActionType(WeShopUserInfoView view) {
		return view.actionType;
	}

	public static void setActionType(WeShopUserInfoView view, int actionType) {
		view.actionType = actionType;
	}

	public static PullTracker getDragHelper(WeShopUserInfoView view) {
		return view.dragHelper;
	}

	public static View getActionPanel(WeShopUserInfoView view) {
		return view.actionPanel;
	}

	public static View getContentView(WeShopUserInfoView view) {
		return view.contentView;
	}

	public static UserInfoResult.ShopInfo getShopInfo(WeShopUserInfoView view) {
		return view.shopInfo;
	}

	public static void setShopInfo(WeShopUserInfoView view, UserInfoResult.ShopInfo shopInfo) {
		view.shopInfo = shopInfo;
	}

	public static View getCouponLayout(WeShopUserInfoView view) {
		return view.couponLayout;
	}
}
