/*
 * Shows content in web mode. onCreate registers with the activity manager and reads WebModeInfo
 * and AdvInfo from the intent. It then sets full-screen or titled window flags, fixes orientation,
 * inflates the layout and starts an AdvertPopupTask thread. The static accessors let helper
 * classes read and replace private state such as toolbar buttons, the drag state of the floating
 * home and menu buttons, the file-chooser callback and the popup icon's loaded flag. The back key
 * walks WebView history before handing control to the activity manager, and onActivityResult
 * applies child result codes and answers file-chooser requests.
 */
package cn.ralrotra.client753520;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nd.analytics.NdAnalytics;

import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.CountDownLatch;

import unnamed.ApiClient;
import unnamed.AdvertPopupTask;
import unnamed.HideBannerTask;
import unnamed.AdvInfo;
import unnamed.WebModeInfo;
import unnamed.AdvController;

public class HtmlModeActivity extends Activity {
	private ValueCallback fileCallback;
	private AdvController fileChooser;
	/**
	 * HideBannerTask bound to this activity, handed out through getFinishRunnable; nothing in this
	 * class runs it.
	 */
	private Runnable finishRunnable = new HideBannerTask(this);
	public Handler handler = new Handler();
	/**
	 * Static with a count of 1, so all instances share it, and once counted down it stays open for
	 * later instances.
	 */
	private static CountDownLatch loadLatch = new CountDownLatch(1);
	private int lastTouchY;
	public String sourceId;
	public String sourceUrl;
	public Stack webHistory = new Stack();
	private boolean dragged = false;
	private boolean dragEnabled = false;
	private boolean finished = false;
	public String pageTitle = "";
	private ImageView backButton;
	private ImageView forwardButton;
	private ImageView refreshButton;
	private ImageView homeButton;
	private ImageView closeButton;
	private ImageView menuButton;
	public WebView webView;
	public WebModeInfo webModeInfo;
	public AdvInfo advInfo;
	/**
	 * Screen height in pixels minus 70, set in onCreate, so an 800-pixel display gives 730.
	 */
	private int contentHeight;
	private LinearLayout toolbar;
	private LinearLayout contentLayout;

	public HtmlModeActivity() {
		new Stack();
		new ArrayList();
		new StringBuilder();
	}

	/**
	 * Each static setter returns the value it stored, so a caller can assign and test it in one
	 * expression.
	 */
	public static int setLastTouchY(HtmlModeActivity activity, int lastTouchY) {
		activity.lastTouchY = lastTouchY;
		return lastTouchY;
	}

	public static ValueCallback setUploadCallback(HtmlModeActivity activity, ValueCallback fileCallback) {
		activity.fileCallback = fileCallback;
		return fileCallback;
	}

	public static ImageView setBackButton(HtmlModeActivity activity, ImageView backButton) {
		activity.backButton = backButton;
		return backButton;
	}

	public static LinearLayout setToolbar(HtmlModeActivity activity, LinearLayout toolbar) {
		activity.toolbar = toolbar;
		return toolbar;
	}

	public static AdvController setFileChooser(HtmlModeActivity activity, AdvController fileChooser) {
		activity.fileChooser = fileChooser;
		return fileChooser;
	}

	public static Runnable getFinishRunnable(HtmlModeActivity activity) {
		return activity.finishRunnable;
	}

	public static CountDownLatch getLoadLatch() {
		return loadLatch;
	}

	public static boolean setDragged(HtmlModeActivity activity, boolean dragged) {
		activity.dragged = dragged;
		return dragged;
	}

	public static ImageView setForwardButton(HtmlModeActivity activity, ImageView forwardButton) {
		activity.forwardButton = forwardButton;
		return forwardButton;
	}

	public static LinearLayout getContentLayout(HtmlModeActivity activity) {
		return activity.contentLayout;
	}

	public static boolean setDragEnabled(HtmlModeActivity activity, boolean dragEnabled) {
		activity.dragEnabled = dragEnabled;
		return dragEnabled;
	}

	public static ImageView setMenuButton(HtmlModeActivity activity, ImageView menuButton) {
		activity.menuButton = menuButton;
		return menuButton;
	}

	public static AdvController getFileChooser(HtmlModeActivity activity) {
		return activity.fileChooser;
	}

	// Always marks the popup icon as loaded (finished), whatever value is passed
	public static boolean setIconLoaded(HtmlModeActivity activity, boolean finished) {
		activity.finished = true;
		return true;
	}

	public static ImageView setRefreshButton(HtmlModeActivity activity, ImageView refreshButton) {
		activity.refreshButton = refreshButton;
		return refreshButton;
	}

	public static boolean isFinished(HtmlModeActivity activity) {
		return activity.finished;
	}

	public static ImageView getCloseButton(HtmlModeActivity activity) {
		return activity.closeButton;
	}

	public static ImageView setHomeButton(HtmlModeActivity activity, ImageView homeButton) {
		activity.homeButton = homeButton;
		return homeButton;
	}

	public static ImageView getBackButton(HtmlModeActivity activity) {
		return activity.backButton;
	}

	public static ImageView setCloseButton(HtmlModeActivity activity, ImageView closeButton) {
		activity.closeButton = closeButton;
		return closeButton;
	}

	public static ImageView getForwardButton(HtmlModeActivity activity) {
		return activity.forwardButton;
	}

	public static ImageView getRefreshButton(HtmlModeActivity activity) {
		return activity.refreshButton;
	}

	public static ImageView getHomeButton(HtmlModeActivity activity) {
		return activity.homeButton;
	}

	public static int getLastTouchY(HtmlModeActivity activity) {
		return activity.lastTouchY;
	}

	public static ImageView getMenuButton(HtmlModeActivity activity) {
		return activity.menuButton;
	}

	public static boolean isDragged(HtmlModeActivity activity) {
		return activity.dragged;
	}

	public static int getMaxBottom(HtmlModeActivity activity) {
		return activity.contentHeight;
	}

	public static boolean isDragEnabled(HtmlModeActivity activity) {
		return activity.dragEnabled;
	}

	public static LinearLayout getTopBar(HtmlModeActivity activity) {
		return activity.toolbar;
	}

	public static ValueCallback getUploadCallback(HtmlModeActivity activity) {
		return activity.fileCallback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		

		super.onCreate(savedInstanceState);

		MyApplication.activityManager.addActivity(this);
		if (getString(2131165674).equals("2")) {
			ApiClient.start(this);
		}

		Intent intent = getIntent();
		// The launcher must supply the WebModeInfo extra, because webModeInfo is dereferenced
		// right below without a null check.
		webModeInfo = ((WebModeInfo)intent.getSerializableExtra("WebModeInfo"));
		advInfo = ((AdvInfo)intent.getSerializableExtra("advInfo"));
		contentHeight = getResources().getDisplayMetrics().heightPixels - 70;
		// Window features and flags are set before setContentView, since requestWindowFeature must
		// precede adding content.
		if (webModeInfo.fullScreen) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		}
		else
		{
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			setTitle(2131165325);
		}
			// Landscape wins when both flags are set; with neither set, the orientation is left
			// alone.
			if(webModeInfo.landscape)
				setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			else if(webModeInfo.portrait)
				setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContentView(2130903078);

		contentLayout = ((LinearLayout)findViewById(2131296456));
		
		// Started last, after the layout and contentLayout exist; the task runs on its own thread.
		new Thread(new AdvertPopupTask(this)).start();
	}

	@Override
	protected void onPause() {
		super.onPause();

		if (getString(2131165674).equals("1"))
			NdAnalytics.onStopSession(this);
		else if (getString(2131165674).equals("2"))
			ApiClient.pause(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (getResources().getConfiguration().orientation != 2) {
			int orientation = getResources().getConfiguration().orientation;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Any exception here is swallowed; for example, getParent() returns null when this
		// activity is not embedded in another.
		try {
			if (getString(2131165674).equals("1"))
				NdAnalytics.onStartSession(this);
			else if (getString(2131165674).equals("2")) {
				ApiClient.resume(this);
			}

			if (!(webModeInfo.fullScreen)) {
				// The title is a string resource, a dash and pageTitle, parsed as HTML.
				getParent().setTitle(
						Html.fromHtml(getString(2131165660) + "-" + pageTitle));
				} else {
					requestWindowFeature(Window.FEATURE_NO_TITLE);
					getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
				}
		} catch (Exception localException) {
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bool;
		// For the back key, the WebView steps back and the key is consumed when history exists;
		// otherwise the activity manager goes back and false is returned. Other keys get default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (this.webView.canGoBack()) {
				this.webView.goBack();
				bool = true;
			}else{
				bool = false;
				MyApplication.activityManager.goBack();
			}
		}else{
		bool = super.onKeyDown(keyCode, event);
		}
		return bool;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		switch (requestCode) {
		// Request code 60234 carries a child's result: 2 reloads the page and 1 finishes this
		// activity.
		case 60234:
			switch (resultCode) {
			case 2:
				this.webView.reload();
				break;
			case 1:
				finish();
				break;
			// CLEAR_TOP plus SINGLE_TOP brings the existing main instance forward instead of
			// recreating it.
			case 7:
				Intent mainIntent = new Intent(this, main.class);
				mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(mainIntent);
				break;
			case 8:
				// CLEAR_TOP without SINGLE_TOP, so main is relaunched and gets the RELOAD extra.
				Intent mainIntent1 = new Intent(this, main.class);
				mainIntent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				mainIntent1.putExtra("RELOAD", true);
				startActivity(mainIntent1);
				break;
			case 6:
				// Passes result 2 up to this activity's own caller before finishing; codes 3, 4, 5
				// and unknown codes do nothing.
				setResult(2);
				finish();
				break;
			case 3:
			case 4:
			case 5:
			default:
			}
			break;
		case 1:
			// Answers the pending file-chooser callback with the chosen Uri, or null when there is
			// no data intent or resultCode is not -1. The callback is then cleared so it is
			// answered only once.
			if (this.fileCallback != null)
			{
				Uri result;
				if ((intent == null) || (resultCode != RESULT_OK))
					result = null;
				else {
					result = intent.getData();
				}
				fileCallback.onReceiveValue(result);
				this.fileCallback = null;
			}
			break;
		default:
		}
	}
}
