/*
 * The in-app browser (action type 10, and type 14 when the app to launch is not installed): it
 * opens the action's url (or else its source id) in a WebView under a toolbar with back, forward
 * and reload. Touching the page swaps the toolbar for a floating back button and a menu button
 * that can be dragged; tapping the menu button brings the toolbar back. Links go through
 * ApiClient.handleUrl, the page title becomes the screen title, downloads are confirmed first and
 * a page's file chooser hands the chosen file back through the activity result. The fields are
 * public because the helpers in unnamed read and write them.
 */
package cn.ralrotra.client753520.view;

import android.content.Context;
import android.os.Handler;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.Stack;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.R;

import unnamed.*;

public final class InnerWebView extends RelativeLayout {
	public BaseActivity context;
	public WebView webView;
	public LinearLayout toolbar;
	public ImageButton forward, menu, goback;
	public Handler mHandler = new Handler();
	public ValueCallback mUploadMessage;
	public Stack<HistoryEntry> historyback = new Stack<>(), historyforward = new Stack<>();
	/** The title of the page last loaded ("" when it has none). */
	public String OrgTitle = "";
	public int screenHeight, webviewtool_y;
	public boolean canscroll, change;
	public float x1, x2;

	public InnerWebView(Context context) {
		super(context);
	}

	public void init(BaseActivity activity, ActionItem item) {
		context = activity;
		screenHeight = activity.screenHeight;
		CookieSyncManager.createInstance(activity);
		webView = new WebView(activity);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new InnerWebViewClient(this));
		webView.setWebChromeClient(new InnerWebChromeClient(this, new WebChromeClient()));
		webView.setDownloadListener(new DownloadStartListener(this));
		webView.setOnTouchListener(new InnerWebTouchListener(this, item));
		toolbar = ContentShowView.frame(this, webView);
		ContentShowView.tool(toolbar, android.R.drawable.ic_media_rew, new WebBackListener(this));
		forward = ContentShowView.tool(toolbar, R.drawable.web_forward_off, new WebForwardListener(this));
		ContentShowView.tool(toolbar, android.R.drawable.ic_menu_rotate, new WebReloadListener(this));
		goback = ContentShowView.floating(this, android.R.drawable.ic_media_rew, ALIGN_PARENT_LEFT);
		goback.setOnTouchListener(new InnerWebBackTouchListener(this));
		menu = ContentShowView.floating(this, android.R.drawable.ic_menu_more, ALIGN_PARENT_RIGHT);
		menu.setOnTouchListener(new InnerWebToolbarDragListener(this, item));
		activity.setTitleBar(item.title, null);
		activity.setOnRefreshListener(new TitleUpdater(this));
		activity.setOnActivityResultListener(new FileChooserResultListener(this));
		webView.loadUrl(item.url.equals("") ? item.sourceId : item.url);
	}
}
