/*
 * A commodity detail page (action type 2, show type 2): DetailHtmlLoader fetches the detail page
 * named by the action's url in the background, and setUI shows its HTML (text and pictures) in a
 * WebView above a bar with a button for each of its footer actions (buy, contact, ...). A failed
 * answer offers its actions and a retry; a child screen that asks for a reload loads the page
 * again. The helpers reach the private state through the static accessors.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;

import cn.ralrotra.client753520.BaseActivity;

import unnamed.*;

public final class CommodityDetailPageView extends LinearLayout {
	private BaseActivity host;
	private ActionItem detailItem;
	private ModuleInfo pageData;
	private Handler handler = new Handler();
	private LoadingDialog progressDialog;
	private DetailHtmlLoader loadTask;
	private boolean loading;
	private WebView webView;
	private LinearLayout footerBar;

	public CommodityDetailPageView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	public static BaseActivity getHost(CommodityDetailPageView view) {
		return view.host;
	}

	public static ActionItem getDetailItem(CommodityDetailPageView view) {
		return view.detailItem;
	}

	public static ModuleInfo getPageData(CommodityDetailPageView view) {
		return view.pageData;
	}

	public static void setHtml(CommodityDetailPageView view, ModuleInfo page) {
		view.pageData = page;
	}

	public static Handler getHandler(CommodityDetailPageView view) {
		return view.handler;
	}

	public static LoadingDialog getProgressDialog(CommodityDetailPageView view) {
		return view.progressDialog;
	}

	public static Runnable getLoadTask(CommodityDetailPageView view) {
		return view.loadTask;
	}

	public static boolean isLoading(CommodityDetailPageView view) {
		return view.loading;
	}

	public static void setLoading(CommodityDetailPageView view, boolean loading) {
		view.loading = loading;
	}

	/** Loads the page again (the loader only clears its flag on errors). */
	public static void refreshView(CommodityDetailPageView view, BaseActivity host) {
		view.loading = false;
		view.progressDialog.show();
		new Thread(view.loadTask).start();
	}

	public void init(BaseActivity activity, ActionItem item, ModuleInfo info) {
		host = activity;
		detailItem = item;
		pageData = info;
		progressDialog = LoadingDialog.create(activity);
		loadTask = new DetailHtmlLoader(this);
		webView = new WebView(activity);
		addView(webView, new LayoutParams(-1, 0, 1));
		footerBar = new LinearLayout(activity);
		addView(footerBar, new LayoutParams(-1, -2));
		activity.setOnRefreshListener(new DetailRefreshCallback(this));
		activity.setOnReloadListener(new DetailLoadCallback(this));
		refreshView(this, activity);
	}

	/** Shows the loaded page and its footer actions (from any thread). */
	public void setUI(BaseActivity activity, ArrayList<ActionItem> footer) {
		handler.post(() -> {
			activity.setTitleBar(pageData.title, pageData.actionItems);
			webView.loadDataWithBaseURL("", pageData.html, "text/html", "utf-8", "");
			footerBar.removeAllViews();
			for (ActionItem action : footer) {
				Button button = new Button(activity);
				button.setText(action.title);
				button.setOnClickListener(v -> ActionLauncher.launch(activity, action, null));
				footerBar.addView(button, new LayoutParams(0, -2, 1));
			}
		});
	}

	/** Offers a failed answer's actions and, unless it says noRetry, a retry. */
	public void showResult(BaseActivity activity, ActionResultData result) {
		progressDialog.dismiss();
		new AlertDialog.Builder(activity).setTitle(result.message)
				.setItems(ContentShowView.choices(activity, result), (dialog, which) -> {
					if (which < result.actions.size()) {
						ActionLauncher.launch(activity, result.actions.get(which), null);
					} else {
						refreshView(this, activity);
					}
				}).show();
	}
}
