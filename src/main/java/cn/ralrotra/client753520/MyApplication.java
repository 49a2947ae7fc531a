/*
 * The application: holds the state every screen shares (login, cart count, app type,
 * category links, the WeChat API) and the stack of open screens. On create it sets up the WeChat
 * API and the Baidu map manager and marks its start-up as pending until the main loop first runs.
 */
package cn.ralrotra.client753520;

import android.app.Application;
import android.os.Handler;

import com.baidu.mapapi.BMapManager;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import unnamed.DeferredInitRunnable;
import unnamed.MapGeneralListener;

public class MyApplication extends Application {
	public static MyApplication instance;
	public static final AppManager activityManager = new AppManager();
	/** Null until onCreate; share targets check it. */
	public static IWXAPI wxApi;
	public static int cartCount, appType, layoutType;
	public static boolean loggedIn;
	/** loginInfo: the login string of the last login by phone. */
	public static String loginInfo, userId, token, userName, firstCategoryUrl, secondCategoryUrl;
	/** Cleared by MapGeneralListener when the map SDK rejects the key. */
	public boolean mapKeyValid = true;
	/** True until the main loop has run once after start-up (DeferredInitRunnable). */
	private boolean pending = true;
	private BMapManager mapManager;

	public static void setPending(MyApplication application, boolean pending) {
		application.pending = pending;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		wxApi = WXAPIFactory.createWXAPI(this, null);
		// The configuration carries no map key; the SDK reports that through the listener.
		mapManager = new BMapManager(this);
		mapManager.init(null, new MapGeneralListener());
		new Handler().post(new DeferredInitRunnable(this));
	}

	/** Finishes every open screen and frees the map manager; used before the process ends. */
	public void finishAll() {
		activityManager.finishAll();
		if (mapManager != null) {
			mapManager.destroy();
			mapManager = null;
		}
	}
}
