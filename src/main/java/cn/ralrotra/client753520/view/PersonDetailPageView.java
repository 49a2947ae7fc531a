/*
 * A person's page (action type 2, show type 301): PersonHtmlLoader fetches it in the background
 * and PersonDetailBinder fills the header (avatar, name, gender, intro, remark, three counted
 * stats that open their lists), the primary and secondary buttons (e.g. follow), the list of the
 * person's entries and a "more" row. A child screen that asks for a reload (as a follow does)
 * loads the page again, so the buttons show the new state. The helpers reach the private state
 * through the static accessors.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;

import unnamed.*;

public final class PersonDetailPageView extends LinearLayout {
	private BaseActivity activity;
	private ActionItem actionItem;
	private ModuleInfo page;
	/**
	 * Handler() binds to the looper of the thread that constructs this view, and showDetail posts
	 * the binder to it, so the binding runs on that thread rather than on the loader's thread.
	 */
	private Handler uiHandler = new Handler();
	private LoadingDialog progressDialog;
	/**
	 * Made once in init and reused by every startLoading call; getLoadRunnable and getLoadContent
	 * both hand out this same object.
	 */
	private PersonHtmlLoader loadRunnable;
	/**
	 * Nothing in this class sets it true. showResultError clears it, and the helpers read and
	 * write it through isLoading and setLoading.
	 */
	private boolean loading;
	private LinearLayout headerLayout;
	/**
	 * The three stat arrays are parallel: index i holds one stat's column, its count view and its
	 * label view, all filled in the same loop of init. The First/Second/Third accessors read
	 * indexes 0, 1 and 2.
	 */
	private LinearLayout[] statLayouts = new LinearLayout[3];
	private TextView[] statCounts = new TextView[3], statLabels = new TextView[3];
	private ImageView avatarView;
	private View genderView;
	private TextView nameView, introView, remarkView, moreView;
	private Button primaryButton, secondaryButton;
	private ListView listView;

	/**
	 * Only the orientation is set here; every child view, the dialog and the loader are made in
	 * init, so the accessors below return null until init has run.
	 */
	public PersonDetailPageView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public static BaseActivity getActivity(PersonDetailPageView view) {
		return view.activity;
	}

	public static ActionItem getActionItem(PersonDetailPageView view) {
		return view.actionItem;
	}

	public static ModuleInfo getPage(PersonDetailPageView view) {
		return view.page;
	}

	public static void setPage(PersonDetailPageView view, ModuleInfo page) {
		view.page = page;
	}

	public static Handler getUiHandler(PersonDetailPageView view) {
		return view.uiHandler;
	}

	public static LoadingDialog getProgressDialog(PersonDetailPageView view) {
		return view.progressDialog;
	}

	public static Runnable getLoadRunnable(PersonDetailPageView view) {
		return view.loadRunnable;
	}

	public static Runnable getLoadContent(PersonDetailPageView view) {
		return view.loadRunnable;
	}

	public static boolean isLoading(PersonDetailPageView view) {
		return view.loading;
	}

	public static void setLoading(PersonDetailPageView view, boolean loading) {
		view.loading = loading;
	}

	/**
	 * This reads through activity, so it needs init to have run.
	 */
	public static int getScreenWidth(PersonDetailPageView view) {
		return view.activity.screenWidth;
	}

	public static LinearLayout getHeaderLayout(PersonDetailPageView view) {
		return view.headerLayout;
	}

	public static ImageView getAvatarView(PersonDetailPageView view) {
		return view.avatarView;
	}

	public static TextView getNameView(PersonDetailPageView view) {
		return view.nameView;
	}

	public static View getGenderView(PersonDetailPageView view) {
		return view.genderView;
	}

	public static TextView getIntroView(PersonDetailPageView view) {
		return view.introView;
	}

	public static TextView getRemarkView(PersonDetailPageView view) {
		return view.remarkView;
	}

	public static LinearLayout getFirstStatLayout(PersonDetailPageView view) {
		return view.statLayouts[0];
	}

	public static LinearLayout getSecondStatLayout(PersonDetailPageView view) {
		return view.statLayouts[1];
	}

	public static LinearLayout getThirdStatLayout(PersonDetailPageView view) {
		return view.statLayouts[2];
	}

	public static TextView getFirstStatCountView(PersonDetailPageView view) {
		return view.statCounts[0];
	}

	public static TextView getSecondStatCountView(PersonDetailPageView view) {
		return view.statCounts[1];
	}

	public static TextView getThirdStatCountView(PersonDetailPageView view) {
		return view.statCounts[2];
	}

	public static TextView getFirstStatLabelView(PersonDetailPageView view) {
		return view.statLabels[0];
	}

	public static TextView getSecondStatLabelView(PersonDetailPageView view) {
		return view.statLabels[1];
	}

	public static TextView getThirdStatLabelView(PersonDetailPageView view) {
		return view.statLabels[2];
	}

	public static Button getPrimaryButton(PersonDetailPageView view) {
		return view.primaryButton;
	}

	public static Button getSecondaryButton(PersonDetailPageView view) {
		return view.secondaryButton;
	}

	public static ListView getListView(PersonDetailPageView view) {
		return view.listView;
	}

	public static TextView getMoreView(PersonDetailPageView view) {
		return view.moreView;
	}

	/** Hands a loaded page to the UI thread to be shown (the loader runs in the background). */
	public static void showDetail(PersonDetailPageView view, BaseActivity activity, PersonDetailResult result) {
		// The result is not bound here. PersonDetailBinder is queued on uiHandler and runs later
		// on that handler's thread, so a background loader can call this.
		view.uiHandler.post(new PersonDetailBinder(view, result, activity));
	}

	/**
	 * Each call shows the dialog and starts a new thread running the same loader.
	 */
	public static void startLoading(PersonDetailPageView view, BaseActivity activity) {
		view.progressDialog.show();
		new Thread(view.loadRunnable).start();
	}

	public void init(BaseActivity baseActivity, ActionItem item, ModuleInfo info) {
		activity = baseActivity;
		actionItem = item;
		page = info;
		// The dialog and the loader are created before anything else because startLoading, the
		// last step of init, uses both of them.
		progressDialog = LoadingDialog.create(activity);
		loadRunnable = new PersonHtmlLoader(this);
		headerLayout = new LinearLayout(activity);
		headerLayout.setOrientation(VERTICAL);
		// The header starts GONE, so none of its empty views show before a page is bound.
		headerLayout.setVisibility(GONE);
		LinearLayout row = new LinearLayout(activity);
		avatarView = new ImageView(activity);
		row.addView(avatarView);
		nameView = new TextView(activity);
		nameView.setTextSize(18);
		row.addView(nameView);
		genderView = new View(activity);
		// The gender mark is a fixed square of 16 dp on each side, converted to pixels for this
		// screen.
		row.addView(genderView, new LayoutParams(DensityUtil.dipToPx(activity, 16), DensityUtil.dipToPx(activity, 16)));
		headerLayout.addView(row);
		introView = new TextView(activity);
		headerLayout.addView(introView);
		remarkView = new TextView(activity);
		headerLayout.addView(remarkView);
		row = new LinearLayout(activity);
		// Each stat is a vertical column with its count above its label. The three columns sit
		// side by side in the row, which keeps LinearLayout's default horizontal orientation.
		for (int i = 0; i < 3; i++) {
			statLayouts[i] = new LinearLayout(activity);
			statLayouts[i].setOrientation(VERTICAL);
			statCounts[i] = new TextView(activity);
			statLayouts[i].addView(statCounts[i]);
			statLabels[i] = new TextView(activity);
			statLayouts[i].addView(statLabels[i]);
			row.addView(statLayouts[i], new LayoutParams(-2, -2));
		}
		headerLayout.addView(row);
		row = new LinearLayout(activity);
		primaryButton = new Button(activity);
		row.addView(primaryButton);
		secondaryButton = new Button(activity);
		row.addView(secondaryButton);
		headerLayout.addView(row);
		addView(headerLayout);
		listView = new ListView(activity);
		// Width is MATCH_PARENT (-1), height is 0 and weight is 1, so the list takes all the
		// height left over after the header and the "more" row.
		addView(listView, new LayoutParams(-1, 0, 1));
		moreView = new TextView(activity);
		// The "more" row already holds the loading-more text but starts GONE.
		moreView.setText(R.string.loading_more);
		moreView.setVisibility(GONE);
		addView(moreView);
		// Both listeners are registered before the first load starts, so a refresh or reload
		// request that comes during that load is handled.
		activity.setOnRefreshListener(new PersonRefreshCallback(this));
		activity.setOnReloadListener(new PersonReloadCallback(this));
		// The load starts last, once every view it fills already exists.
		startLoading(this, activity);
	}

	/** Offers a failed answer's actions and, unless it says noRetry, a retry. */
	public void showResultError(BaseActivity baseActivity, ActionResultData result) {
		// The dialog is dismissed and loading is cleared before the choices appear, so a retry
		// picked from them can start a new load.
		progressDialog.dismiss();
		loading = false;
		// The same items array goes to the listener, so it can match the tapped index back to the
		// result's action, to retry or to cancel.
		CharSequence[] items = ContentShowView.choices(baseActivity, result);
		new AlertDialog.Builder(baseActivity).setTitle(result.message)
				.setItems(items, new PersonDetailActionDialogListener(this, result, baseActivity, items)).show();
	}
}
