/*
 * Shows a server content page (action type 2, show type 0) in a WebView. The page's HTML pages are
 * collected in webcontent and wrapped by getHtml with the reader settings kept in the "htmlshow"
 * preferences: text size, night mode and shown or hidden images (NoOptimize goes to the server).
 * A toolbar offers back, forward, refresh, share and a menu of those settings plus open in browser
 * and close; touching the page swaps it for a floating back button and a menu button that can be
 * dragged. Links go through ApiClient.resolveUrl: content links reload the page in place, action
 * links run the page's actions and web pages open in the view. historyback holds the pages shown
 * (top is the current one) and historyforward those left by back. The fields are public because
 * the helpers in unnamed read and write them.
 */
package cn.ralrotra.client753520.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Stack;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;

import unnamed.*;

public final class ContentShowView extends RelativeLayout {
	public BaseActivity context;
	/** The action shown. */
	public ActionItem moduleInfo;
	/** The page last loaded. */
	public ModuleInfo contentshowInfo;
	public SharedPreferences prefs;
	public WebView webView;
	public LinearLayout toolbar;
	public ImageButton forward, menu, goback;
	public Menu mMenu;
	public AlertDialog dialog;
	public LoadingDialog progressDialog;
	public Handler mHandler = new Handler();
	public ContentShowLoadRunnable loadContent;
	public ValueCallback mUploadMessage;
	public Stack<HistoryEntry> historyback = new Stack<>(), historyforward = new Stack<>();
	public StringBuilder webcontent = new StringBuilder();
	/** The content source (SourceID) and navigation id of the page; content links change them. */
	public String url, NavID = "";
	/** "1" asks the server for a fresh copy on the next load. */
	public String Refresh = "0";
	/** The web page shown, "" (webUrl null) while server content is shown. */
	public String OrgURL = "", webUrl;
	public int CurrentPage = 1, screenwidth, screenHeight, webviewtool_y;
	public boolean IsOrgURL, NightMode, loading, canscroll, change;
	public float x1, x2;

	public ContentShowView(Context context) {
		super(context);
	}

	public void init(BaseActivity activity, ActionItem item, ModuleInfo info) {
		context = activity;
		moduleInfo = item;
		contentshowInfo = info;
		url = item.sourceId;
		prefs = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
		NightMode = prefs.getBoolean("NightMode", false);
		screenwidth = activity.screenWidth - 40;
		screenHeight = activity.screenHeight;
		progressDialog = LoadingDialog.create(activity);
		loadContent = new ContentShowLoadRunnable(this);
		webView = new WebView(activity);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new ContentShowWebViewClient(this, info));
		webView.setWebChromeClient(new ContentChromeClient(this, new WebChromeClient()));
		webView.setDownloadListener(new ContentShowDownloadListener(this));
		webView.setOnTouchListener(new ContentShowTouchListener(this, item));
		toolbar = frame(this, webView);
		tool(toolbar, android.R.drawable.ic_media_rew, new ContentShowBackClickListener(this));
		forward = tool(toolbar, R.drawable.web_forward_off, new ContentForwardListener(this));
		tool(toolbar, android.R.drawable.ic_menu_rotate, new ContentRefreshListener(this));
		tool(toolbar, android.R.drawable.ic_menu_share, new ContentShareListener(this, item, info));
		tool(toolbar, android.R.drawable.ic_menu_more, v -> {
			HistoryEntry top = historyback.peek();
			OrgURL = top.orgUrl ? top.url : "";
			webUrl = top.orgUrl ? top.url : null;
			PopupMenu popup = new PopupMenu(context, v);
			new ContentMenuController(this).updateMenu(popup.getMenu());
			popup.show();
		});
		goback = floating(this, android.R.drawable.ic_media_rew, ALIGN_PARENT_LEFT);
		goback.setOnTouchListener(new ContentDragListener(this));
		menu = floating(this, android.R.drawable.ic_menu_more, ALIGN_PARENT_RIGHT);
		menu.setOnTouchListener(new ToolbarDragListener(this, item));
		if (item.viewMode == 1) {
			toolbar.setVisibility(GONE);
		}
		activity.setOnRefreshListener(new ContentShowInfoAction(this));
		activity.setOnReloadListener(new ContentShowReloadAction(this));
		historyback.push(new HistoryEntry(url, true, false));
		new ContentLoadedRunnable(loadContent).run();
	}

	/** Puts webView above a toolbar along the bottom of parent and returns the toolbar. */
	static LinearLayout frame(RelativeLayout parent, WebView webView) {
		LinearLayout toolbar = new LinearLayout(parent.getContext());
		toolbar.setBackgroundColor(0xffeeeeee);
		toolbar.setId(1);
		LayoutParams params = new LayoutParams(-1, -2);
		params.addRule(ALIGN_PARENT_BOTTOM);
		parent.addView(toolbar, params);
		params = new LayoutParams(-1, -1);
		params.addRule(ABOVE, 1);
		parent.addView(webView, params);
		return toolbar;
	}

	static ImageButton tool(LinearLayout toolbar, int icon, View.OnClickListener listener) {
		ImageButton button = new ImageButton(toolbar.getContext());
		button.setImageResource(icon);
		button.setOnClickListener(listener);
		toolbar.addView(button, new LinearLayout.LayoutParams(0, -2, 1));
		return button;
	}

	/** A hidden button floating at the given side of parent, halfway down. */
	static ImageButton floating(RelativeLayout parent, int icon, int side) {
		ImageButton button = new ImageButton(parent.getContext());
		button.setImageResource(icon);
		button.setVisibility(GONE);
		LayoutParams params = new LayoutParams(-2, -2);
		params.addRule(side);
		params.addRule(CENTER_VERTICAL);
		parent.addView(button, params);
		return button;
	}

	/** The loaded pages, wrapped with the text size, night mode and image settings. */
	public String getHtml() {
		int size = prefs.getInt("txtSize", android.R.style.TextAppearance_Small);
		String css = "body{font-size:" + (size == android.R.style.TextAppearance_Small ? 14
				: size == android.R.style.TextAppearance_Medium ? 17 : 20) + "px;"
				+ (NightMode ? "color:#c8c8c8;background:#1e1e1e;}" : "color:#222;background:#fff;}")
				+ (prefs.getInt("ShowImg", 1) == 0 ? "img{display:none}" : "img{max-width:100%}");
		return "<html><head><meta charset=\"utf-8\"><style>" + css + "</style></head><body>" + webcontent
				+ "</body></html>";
	}

	/** Fills the settings menu; open in browser only while a web page is shown. */
	public void reloadMenu(boolean orgUrl) {
		mMenu.clear();
		mMenu.add(R.string.text_size_title).setOnMenuItemClickListener(new ContentShowTextSizeListener(this));
		mMenu.add(prefs.getBoolean("NightMode", false) ? R.string.menu_night_on : R.string.menu_night_off)
				.setOnMenuItemClickListener(new ContentShowNightModeListener(this));
		mMenu.add(prefs.getInt("ShowImg", 1) == 0 ? R.string.menu_show_img_0 : R.string.menu_show_img_1)
				.setOnMenuItemClickListener(new ContentShowShowImgListener(this));
		mMenu.add(prefs.getInt("NoOptimize", 0) == 0 ? R.string.menu_no_optimize_0 : R.string.menu_no_optimize_1)
				.setOnMenuItemClickListener(new ContentShowNoOptimizeListener(this));
		if (orgUrl) {
			mMenu.add(R.string.menu_open_browser).setOnMenuItemClickListener(new ContentShowOpenInBrowserListener(this));
		}
		mMenu.add(R.string.close_btn).setOnMenuItemClickListener(new MenuCloseListener(this));
	}

	/** Loads the first page again, asking the server for a fresh copy. */
	public void refresh() {
		Refresh = "1";
		CurrentPage = 1;
		progressDialog.show();
		new Thread(loadContent).start();
	}

	/** Shows the page before the current one; the current one can be reached again by forward. */
	public void back() {
		historyforward.push(historyback.pop());
		show(historyback.peek());
	}

	public void forward() {
		if (!historyforward.isEmpty()) {
			show(historyback.push(historyforward.pop()));
		}
	}

	private void show(HistoryEntry entry) {
		IsOrgURL = false;
		forward.setImageResource(historyforward.isEmpty() ? R.drawable.web_forward_off : R.drawable.web_forward_on);
		if (entry.orgUrl) {
			webView.loadUrl(entry.url);
		} else {
			url = entry.url;
			CurrentPage = 1;
			progressDialog.show();
			new Thread(loadContent).start();
		}
	}

	/**
	 * Offers a failed answer's actions and, unless it says noRetry, a retry (from any thread; the
	 * dialog is shown on the view's handler). The load has ended, so a retry may start.
	 */
	public void GetActionDialog(Context ctx, ActionResultData data) {
		loading = false;
		CharSequence[] items = choices(ctx, data);
		mHandler.post(new ShowDialogRunnable(this, new AlertDialog.Builder(ctx).setTitle(data.message)
				.setItems(items, new ContentShowActionDialogListener(this, data, ctx, items))));
	}

	/** The titles of a failed answer's actions, then "Retry" unless it says noRetry. */
	public static CharSequence[] choices(Context ctx, ActionResultData data) {
		ArrayList<CharSequence> items = new ArrayList<>();
		for (ActionItem action : data.actions) {
			items.add(action.title);
		}
		if (!data.noRetry) {
			items.add(ctx.getString(R.string.retry_btn));
		}
		return items.toArray(new CharSequence[0]);
	}
}
