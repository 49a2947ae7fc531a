/*
 * The launcher. It shows a splash (hidden after three seconds or at a touch), takes the saved
 * login from the prefs "login" or registers the device (AutoRegisterTask), and loads the app
 * configuration from the server on a background thread once the registration is through. The
 * config picks the home: a module page (PageLoadTask into a ModulePageLayout), a web page (a
 * WebView with MainWebViewClient), the HTML shell (HtmlModeActivity), or else the action-group
 * menus (a grid of the groups over the list of actions, whose last row opens the settings). Then
 * it shows the launch popup icon when its interval has passed (IconLoadTask2, hidden again after
 * five seconds) and the server's notice (UpdateNoticeTask), and opens a pushed item (extras
 * ZhuiType/ZhuiID). The push token thread (TokenSendTask) starts once a login exists. A failed
 * load shows the error view and the retry/quit dialog (ErrorDialogTask); RELOAD loads again; back
 * asks whether to exit. Helpers reach its state through the static accessors.
 */
package cn.ralrotra.client753520;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import cn.ralrotra.client753520.component.ModulePageLayout;
import unnamed.*;

public class main extends Activity {
	private static final Handler handler = new Handler(Looper.getMainLooper());
	/** Released when a login exists: at once for a saved one, else by AutoRegisterTask. */
	private static CountDownLatch latch = new CountDownLatch(0);
	/** Released when the launch icon has loaded or is not to be shown. */
	private static CountDownLatch iconLatch = new CountDownLatch(0);
	private static AdvController sharedPrefs;
	private static boolean pageLoaded;
	public static boolean registered;
	/** The token the socket push is bound under (/apns/Bind): the device id. */
	public static String pushToken = "";
	public ImageCacheHolder imageLoader;
	private Config config;
	private volatile boolean loading;
	private boolean iconShown, badgeEnabled;
	private View splashView, iconLayout, contentView;
	private ViewGroup homeFrame;
	private ModulePageLayout moduleLoader;
	private AdapterView groupListView;
	private CartAdapter actionAdapter;
	private LocationManager locationManager;
	private MainLocationListener locationListener;
	private Location location;
	private final Runnable hideSplash = new HideSplashTask(this);
	private final Runnable hideIcon = () -> iconLayout.setVisibility(View.GONE);
	private final Runnable loadContent = this::loadContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.activityManager.addActivity(this);
		if (getString(R.string.analytics).equals("2")) {
			ApiClient.start(this);
		}
		setContentView(R.layout.activity_main);
		imageLoader = new ImageCacheHolder(this);
		sharedPrefs = new AdvController(getSharedPreferences("cn.ralrotra.client753520_preferences", MODE_PRIVATE));
		splashView = findViewById(R.id.splash);
		splashView.setOnTouchListener(new SplashTouchListener(this));
		handler.postDelayed(hideSplash, 3000);
		iconLayout = findViewById(R.id.iconLayout);
		homeFrame = (ViewGroup) findViewById(R.id.firstLoader);
		findViewById(R.id.settings).setOnClickListener(v -> startActivity(new Intent(this, OptionListActivity.class)
				.putExtra("isExtends", true).putExtra("HideAccount", config.hideAccount)));
		findViewById(R.id.error).setOnClickListener(v -> reload());
		UrlHelper.loginString = getSharedPreferences("login", MODE_PRIVATE).getString("loginstr", "");
		registered = !UrlHelper.loginString.equals("");
		latch = new CountDownLatch(registered ? 0 : 1);
		if (registered) {
			onRegistered(this);
		} else {
			new AutoRegisterTask(this).execute();
		}
		// The config loads at once; a fix that comes later goes into the following requests.
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		locationListener = new MainLocationListener(this);
		try {
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 100, locationListener);
		} catch (RuntimeException e) {
			ApiClient.log("no location: " + e);
		}
		reload();
	}

	/** Drops the shown home and loads the config again. */
	private void reload() {
		if (loading) {
			return;
		}
		config = null;
		pageLoaded = false;
		homeFrame.removeAllViews();
		homeFrame.setVisibility(View.GONE);
		findViewById(R.id.error).setVisibility(View.GONE);
		findViewById(R.id.settings).setVisibility(View.GONE);
		findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
		loading = true;
		new Thread(loadContent).start();
	}

	/** Background thread: the config, then the launch icon and the notice. */
	private void loadContent() {
		ApiClient.log("loadContent");
		String base = UrlHelper.getBaseUrl(this, "");
		Config loaded;
		try {
			latch.await(10, TimeUnit.SECONDS);
			loaded = new Config(HttpClient.request(this, base + "/content/AppConfig." + UrlHelper.extension + "?"
					+ UrlHelper.getCommonParams(this), 0, false, false));
			if (!loaded.status.success) {
				throw new IOException(loaded.status.message);
			}
		} catch (Exception e) {
			e.printStackTrace();
			loading = false;
			handler.post(() -> {
				findViewById(R.id.progressBar).setVisibility(View.GONE);
				findViewById(R.id.error).setVisibility(View.VISIBLE);
			});
			handler.post(new ErrorDialogTask(this, e));
			return;
		}
		handler.post(() -> showHome(loaded));
		try {
			Config.LaunchIcon icon = loaded.launchIcon;
			iconLatch = new CountDownLatch(1);
			iconShown = false;
			if (icon != null && !icon.imageUrl.equals("") && System.currentTimeMillis()
					- Long.parseLong(sharedPrefs.getString("LastIconPopupDate", "0")) >= icon.popupIntervalMinutes * 60000L) {
				handler.post(() -> new IconLoadTask2(this, this, (ImageView) findViewById(R.id.launchIcon), icon.actions)
						.execute(ApiClient.getImageUrl(this, icon.imageUrl, 0, 0)));
			} else {
				iconLatch.countDown();
			}
			iconLatch.await(10, TimeUnit.SECONDS);
			if (iconShown) {
				sharedPrefs.put("LastIconPopupDate", String.valueOf(System.currentTimeMillis()));
				handler.post(() -> {
					iconLayout.setVisibility(View.VISIBLE);
					handler.postDelayed(hideIcon, 5000);
				});
			}
			NoticeInfo notice = new NoticeInfo(HttpClient.request(this, base + "/utility/Notice." + UrlHelper.extension
					+ "?LastID=" + URLEncoder.encode(sharedPrefs.getString("NotifyLastID")) + "&LastCheckDate="
					+ URLEncoder.encode(sharedPrefs.getString("NotifyLastCheckDate")) + UrlHelper.getCommonParams(this), 0,
					false, false));
			if (notice.status.success && !notice.message.equals("")) {
				UpdateNoticeTask task = new UpdateNoticeTask(this, notice.url, notice.message, notice.lastId, notice.checkDate);
				// not on a main that has handed over to a web shell and finished
				handler.post(() -> { if (!isFinishing()) task.run(); });
			}
		} catch (Exception e) {
			ApiClient.log("launch icon / notice: " + e);
		}
	}

	/** UI thread: builds the home the config asks for. */
	private void showHome(Config c) {
		config = c;
		MyApplication.layoutType = c.layoutType;
		MyApplication.appType = c.appType;
		if (c.homeType.equals("module")) {
			contentView = moduleLoader = new ModulePageLayout(this);
			contentView.setVisibility(View.GONE);
			homeFrame.addView(contentView, -1, -1);
			new PageLoadTask(this).run();
		} else if (c.homeType.equals("web")) {
			WebView web = new WebView(this);
			web.getSettings().setJavaScriptEnabled(true);
			web.setWebViewClient(new MainWebViewClient(this));
			web.setDownloadListener(new DownloadPromptListener(this));
			web.setVisibility(View.GONE);
			contentView = web;
			homeFrame.addView(web, -1, -1);
			homeFrame.setVisibility(View.VISIBLE);
			String url = c.webMode.startUrl;
			web.loadUrl(url.startsWith("http") ? url : UrlHelper.getBaseUrl(this, "") + url);
		} else if (c.homeType.equals("html") || c.homeType.equals("phonegap")) {
			String url = c.webMode.startUrl;
			startActivity(new Intent(this, c.homeType.equals("html") ? HtmlModeActivity.class : PhoneGap.class)
					.putExtra("WebModeInfo", c.webMode).putExtra("advInfo", c.adv).putExtra("actions", c.actions)
					.putExtra("url", url.startsWith("http") ? url : UrlHelper.getBaseUrl(this, "") + url));
			finish();
			return;
		} else {
			showMenus(c);
		}
		openPushedItem();
	}

	/** The action groups as a grid, and the actions as a list whose last row (outside layout 26) is Settings. */
	private void showMenus(Config c) {
		LinearLayout menus = new LinearLayout(this);
		menus.setOrientation(LinearLayout.VERTICAL);
		if (c.actionGroups.size() > 0) {
			ArrayList<String> titles = new ArrayList<String>();
			for (ActionGroup group : c.actionGroups) {
				titles.add(group.title);
			}
			GridView groups = new GridView(this);
			groups.setNumColumns(3);
			groups.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
			groups.setOnItemClickListener(new MainItemClickListener(this));
			menus.addView(groups, new LinearLayout.LayoutParams(-1, 0, 1));
		}
		ArrayList<ActionItem> rows = new ArrayList<ActionItem>(c.actions);
		if (c.layoutType != 26) {
			rows.add(new ActionItem());
		}
		ListView list = new ListView(this);
		list.setAdapter(actionAdapter = new CartAdapter(this, this, rows));
		groupListView = list;
		menus.addView(list, new LinearLayout.LayoutParams(-1, 0, 2));
		contentView = menus;
		homeFrame.addView(menus, -1, -1);
		homeFrame.setVisibility(View.VISIBLE);
		findViewById(R.id.progressBar).setVisibility(View.GONE);
		findViewById(R.id.error).setVisibility(View.GONE);
		findViewById(R.id.settings).setVisibility(c.layoutType == 26 ? View.VISIBLE : View.GONE);
		for (ActionItem action : c.actions) {
			badgeEnabled |= c.layoutType == 26 && action.actionType == 250;
		}
		if (badgeEnabled) {
			new CartCountTask(this, null, actionAdapter).execute();
		}
		setPageLoaded(true);
		loading = false;
	}

	/** A pushed notice opened from AlarmAlert: its type and id as an action. */
	private void openPushedItem() {
		int type = getIntent().getIntExtra("ZhuiType", 0);
		if (type > 0) {
			getIntent().removeExtra("ZhuiType");
			ActionItem item = new ActionItem();
			item.actionType = type;
			item.sourceId = String.valueOf(getIntent().getIntExtra("ZhuiID", 0));
			ActionLauncher.runAction(this, item, null);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		if (intent.getBooleanExtra("RELOAD", false)) {
			reload();
		} else if (config != null) {
			openPushedItem();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (getString(R.string.analytics).equals("2")) {
			ApiClient.resume(this);
		}
		if (badgeEnabled) {
			new CartCountTask(this, null, actionAdapter).execute();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (getString(R.string.analytics).equals("2")) {
			ApiClient.pause(this);
		}
	}

	/** Back steps back in the web home, else asks whether to exit. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		if (contentView instanceof WebView && ((WebView) contentView).canGoBack()) {
			((WebView) contentView).goBack();
		} else {
			new AlertDialog.Builder(this).setIcon(R.drawable.alert2).setTitle(R.string.alert_title)
					.setMessage(R.string.exit_confirm)
					.setPositiveButton(R.string.exit, (dialog, which) -> MyApplication.activityManager.exit())
					.setNegativeButton(R.string.cancel, null).show();
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		locationManager.removeUpdates(locationListener);
		handler.removeCallbacks(hideSplash);
		handler.removeCallbacks(hideIcon);
		super.onDestroy();
	}

	/** A login exists: the push token is sent and the background service started. */
	public static void onRegistered(Context context) {
		pushToken = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		new Thread(new TokenSendTask(context)).start();
	}

	public static boolean isServiceRunning(Context context, String className) {
		ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (service.service.getClassName().equals(className)) {
				return true;
			}
		}
		return false;
	}

	/** Null until the config has loaded. */
	public static Config getConfig(main activity) {
		return activity.config;
	}

	public static View getContentView(main activity) {
		return activity.contentView;
	}

	public static ModulePageLayout getModuleLoader(main activity) {
		return activity.moduleLoader;
	}

	public static void setPageLoaded(boolean loaded) {
		pageLoaded = loaded;
	}

	public static boolean isLoading(main activity) {
		return activity.loading;
	}

	public static void setLoading(main activity, boolean loading) {
		activity.loading = loading;
	}

	public static Runnable getLoadContentRunnable(main activity) {
		return activity.loadContent;
	}

	public static Handler getHandler() {
		return handler;
	}

	public static View getSplashView(main activity) {
		return activity.splashView;
	}

	public static Runnable getHideSplashRunnable(main activity) {
		return activity.hideSplash;
	}

	public static View getIconLayout(main activity) {
		return activity.iconLayout;
	}

	public static Runnable getHideIconTask(main activity) {
		return activity.hideIcon;
	}

	public static void setIconShown(main activity, boolean shown) {
		activity.iconShown = shown;
	}

	public static CountDownLatch getIconLatch() {
		return iconLatch;
	}

	public static CountDownLatch getLatch() {
		return latch;
	}

	/** The app's default prefs (push token state). */
	public static AdvController getSharedPrefs() {
		return sharedPrefs;
	}

	/** The prefs that keep the last notice seen. */
	public static AdvController getNotifyPrefs(main activity) {
		return sharedPrefs;
	}

	public static Location getLocation(main activity) {
		return activity.location;
	}

	public static void setLocation(main activity, Location location) {
		activity.location = location;
	}

	public static LocationManager getLocationManager(main activity) {
		return activity.locationManager;
	}

	/** The list of actions (its rows handle their own taps). */
	public static AdapterView getGroupListView(main activity) {
		return activity.groupListView;
	}

	/** True when the action list shows the cart count on its cart row (layout 26). */
	public static boolean isBadgeEnabled(main activity) {
		return activity.badgeEnabled;
	}
}
