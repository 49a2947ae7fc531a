/*
 * A module page (extra "ModulePage" of BaseActivity, or built inline by PageLoadTask3): its
 * modules (ModulePageLayout) on the page's background colour or image, its title and status
 * actions in the title bar, and a side menu (BaseMenuBar, opened by the button at the bottom
 * left) with home, back, refresh, "more" (the other screens of the action group) and the page's
 * actions. Coming back to the screen puts the page's actions back in the title bar; a child
 * screen that asks for a reload, the retry of a failed load and the menu's refresh load the page
 * again. A failed status is shown with the actions it offers and retry.
 */
package cn.ralrotra.client753520.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.component.ModulePageLayout;
import unnamed.ActionItem;
import unnamed.ActionResultData;
import unnamed.BackgroundImageTask;
import unnamed.InnerItem;
import unnamed.LoadingDialog;
import unnamed.MenuBarClickListener;
import unnamed.ModuleItemClickListener;
import unnamed.ModulePage;
import unnamed.ModulePageFirstAction;
import unnamed.ModulePageSecondAction;
import unnamed.ModuleTaskHolder;

public final class ModulePageView extends RelativeLayout implements BaseMenuBar.MenuListener {
	private final ModulePageLayout layout;
	private final Runnable loadRunnable = new ModuleTaskHolder(this);
	private BaseActivity activity;
	private ActionItem actionItem;
	private ModulePage page;
	private LoadingDialog progressDialog;
	private BaseMenuBar menuBar;

	public ModulePageView(Context context) {
		super(context);
		layout = new ModulePageLayout(context);
		addView(layout, new LayoutParams(-1, -1));
	}

	public void bind(BaseActivity activity, ActionItem item, ModulePage page) {
		this.activity = activity;
		actionItem = item;
		progressDialog = LoadingDialog.create(activity);
		ModulePageSecondAction reload = new ModulePageSecondAction(this);
		menuBar = new BaseMenuBar(activity, this, reload);
		ImageButton menuButton = new ImageButton(activity);
		menuButton.setImageResource(R.drawable.ic_overflow);
		menuButton.setOnClickListener(new MenuBarClickListener(menuBar));
		LayoutParams params = new LayoutParams(-2, -2);
		params.addRule(ALIGN_PARENT_BOTTOM);
		addView(menuButton, params);
		addView(menuBar, new LayoutParams(activity.screenWidth * 2 / 3, -1));
		activity.setOnRefreshListener(new ModulePageFirstAction(this));
		activity.setOnReloadListener(reload);
		setPage(this, page);
	}

	/** Shows a (re)loaded page in place of the one shown. */
	public static void setPage(ModulePageView view, ModulePage page) {
		view.page = page;
		view.setBackgroundColor(page.backgroundColor);
		if (!page.backgroundImage.equals("")) {
			new BackgroundImageTask(view.activity, view, page.backgroundImage).execute();
		}
		view.layout.addModulePage(page, view.activity);
		view.activity.setTitleBar(page.title.equals("") ? view.actionItem.title : page.title, page.actionResult.actions);
		InnerItem group = (InnerItem) view.activity.getIntent().getSerializableExtra("InnerItem");
		ArrayList<ActionItem> items = new ArrayList<ActionItem>();
		for (int type : new int[] { 100, 101, 105, 102 }) {
			if (type != 102 || group != null && group.actions.size() > 1) {
				ActionItem entry = new ActionItem();
				entry.menuType = type;
				items.add(entry);
			}
		}
		items.addAll(page.actionResult.actions);
		view.menuBar.setItems(items, view.actionItem.title);
	}

	/** "More" in the side menu: the other screens of the action group. */
	@Override
	public void onMenuItemClick() {
		activity.openMenu();
	}

	/** Shows a failed status with its actions, retry (unless noRetry) and cancel. */
	public void showResultError(Activity activity, ActionResultData result) {
		ArrayList<CharSequence> items = new ArrayList<CharSequence>();
		for (ActionItem action : result.actions) {
			items.add(action.title);
		}
		if (!result.noRetry) {
			items.add(activity.getString(R.string.retry));
		}
		items.add(activity.getString(R.string.cancel));
		CharSequence[] texts = items.toArray(new CharSequence[0]);
		new AlertDialog.Builder(activity).setTitle(result.message)
				.setItems(texts, new ModuleItemClickListener(this, result, activity, texts)).show();
	}

	/** Puts the shown page's actions back in the title bar. */
	public static void refresh(ModulePageView view) {
		view.activity.onPageLoaded(view.page.actionResult);
	}

	/** Loads the page again behind the progress dialog. */
	public static void retry(ModulePageView view) {
		view.progressDialog.show();
		new Thread(view.loadRunnable).start();
	}

	public static BaseActivity getActivity(ModulePageView view) {
		return view.activity;
	}

	public static ActionItem getActionItem(ModulePageView view) {
		return view.actionItem;
	}

	public static Runnable getLoadRunnable(ModulePageView view) {
		return view.loadRunnable;
	}

	public static LoadingDialog getProgressDialog(ModulePageView view) {
		return view.progressDialog;
	}
}
