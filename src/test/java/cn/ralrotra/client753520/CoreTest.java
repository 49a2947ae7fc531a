package cn.ralrotra.client753520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.app.AlertDialog;
import cn.ralrotra.client753520.view.ContentShowView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import stubs.server.StandInServer;
import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ActionResultData;
import unnamed.ApiClient;
import unnamed.HttpClient;
import unnamed.ImageCacheHolder;
import unnamed.LoadingDialog;
import unnamed.LoginResponse;
import unnamed.ModuleInfo;
import unnamed.ParamItem;
import unnamed.UploadResult;
import unnamed.UrlAction;
import unnamed.UrlHelper;
import unnamed.UrlResult;

/** Core: a server action opens its screen through ActionLauncher and BaseActivity; URL, parsing, image and link rules. */
@RunWith(RobolectricTestRunner.class)
public class CoreTest {
	private StandInServer server;
	private BaseActivity host;
	private String base;

	@Before
	public void start() {
		UrlHelper.loginString = "";
		server = AppRunner.startServer();
		base = UrlHelper.baseOverride;
		host = Robolectric.buildActivity(BaseActivity.class).setup().get();
	}

	@After
	public void stop() {
		server.stop();
		UrlHelper.baseOverride = null;
	}

	private String get(String path) throws Exception {
		return HttpClient.request(host, base + path + (path.contains("?") ? "" : "?") + UrlHelper.getCommonParams(host), 0, false, false);
	}

	/** The latest alert that is no loading spinner, or null. */
	private static AlertDialog alert() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d instanceof LoadingDialog ? null : d;
	}

	/** The config's content-page action (type 2) opens a BaseActivity that shows the server's page. */
	@Test
	public void serverActionOpensItsScreen() throws Exception {
		ActionItem about = null;
		for (ActionItem a : new unnamed.Config(get("/content/AppConfig.aspx")).actions) {
			about = a.actionType == 2 ? a : about;
		}
		ActionLauncher.launch(host, about, null);
		assertTrue(AppRunner.waitFor(() -> shadowOf(host).peekNextStartedActivityForResult() != null, 15000));
		Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
		assertEquals(BaseActivity.class.getName(), intent.getComponent().getClassName());
		BaseActivity page = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
		assertEquals("About us", page.titleText.getText().toString());
		ContentShowView view = (ContentShowView) page.contentLayout.getChildAt(0);
		assertTrue(shadowOf(view.webView).getLastLoadDataWithBaseURL().data.contains("The Stand-in Shop sells shirts"));
		// the same action with the server gone: a message, no screen, no crash
		server.stop();
		ActionLauncher.launch(host, about, null);
		assertTrue(AppRunner.waitFor(() -> alert() != null, 20000));
		assertEquals(host.getString(R.string.load_failed), shadowOf(alert()).getMessage().toString());
		assertNull(shadowOf(host).getNextStartedActivityForResult());
	}

	/** Base from the setting or the override, the aspx extension, the common parameters with the login string, the upload host. */
	@Test
	public void urlRules() throws Exception {
		UrlHelper.baseOverride = null;
		assertEquals("http://127.0.0.1:8088", UrlHelper.getBaseUrl(host, ""));
		assertEquals("http://other.example", UrlHelper.getBaseUrl(host, "http://other.example"));
		UrlHelper.baseOverride = base;
		assertEquals(base, UrlHelper.getServerUrl(host, ""));
		assertEquals("aspx", UrlHelper.pageSuffix);
		host.getSharedPreferences("login", 0).edit().putString("loginstr", "LS-alice").commit();
		String common = UrlHelper.getCommonParams(host);
		assertTrue(common, common.startsWith("&LoginStr=LS-alice&") && common.contains("&AppID=753520"));
		// the upload's placeholder host reaches the stand-in, which knows the login string
		UploadResult up = new UploadResult(HttpClient.upload(host, "http://www.shopapi.example/api/PicUpload.aspx",
				"itemId=0&picType=2" + common, new ParamItem[] { new ParamItem("Camera.jpg", new byte[] { 1, 2, 3 }, "7", "image/jpeg") },
				null, null, null));
		assertEquals(1, up.pictures.size());
	}

	/** Answers parse into the models through StatusInfo; refusals, bad JSON and a dead server give a failed status. */
	@Test
	public void responseParsing() throws Exception {
		String login = "/passport/UserLogin.aspx?u=alice&p=";
		LoginResponse ok = new LoginResponse(get(login + "alice123")), refused = new LoginResponse(get(login + "wrong"));
		assertTrue(ok.status.success);
		assertEquals("LS-alice", ok.loginString);
		assertFalse(refused.status.success);
		assertEquals("Wrong user name or password", refused.status.message);
		// a request that needs a login says so, with no follow-up action (none of the app's logs in)
		ActionResultData needLogin = ApiClient.deleteComment(host, 1);
		assertFalse(needLogin.success);
		assertTrue(needLogin.actions.isEmpty());
		// an HTML page where JSON was expected, and a dead server
		ModuleInfo html = new ModuleInfo(get("/Jump.aspx?url=http://example.com/"));
		assertFalse(html.status.success);
		assertTrue(html.status.message.length() > 0);
		server.stop();
		try {
			ApiClient.loadContent(host, 1, 21, "21", "", 1, 0, "", "", 440, new ActionItem(), false);
			assertTrue("no answer from a stopped server", false);
		} catch (java.io.IOException expected) {
		}
	}

	/** Relative paths go on the server root; server images get w and h, other hosts stay as they are; the loader caches. */
	@Test
	public void imageUrlSizing() throws Exception {
		assertEquals("", ApiClient.getImageUrl(host, "", 100));
		assertEquals(base + "/img/a.png", ApiClient.getImageUrl(host, "img/a.png", 0));
		String sized = ApiClient.getImageUrl(host, "/img/a.png", 120);
		assertEquals(base + "/img/a.png?w=120&h=0", sized);
		assertEquals(base + "/upload/img.aspx?id=3&w=50&h=60", ApiClient.getImageUrl(host, base + "/upload/img.aspx?id=3", 50, 60));
		assertEquals("http://cdn.example/a.png", ApiClient.getImageUrl(host, "http://cdn.example/a.png", 50, 60));
		// the loader shows the sized image; another screen gets it from the file cache with the server gone
		ImageView first = new ImageView(host), again = new ImageView(host);
		host.imageLoader.display(host, sized, first, host.defaultImage, 0, 0, null, 0);
		assertTrue(AppRunner.waitFor(() -> first.getDrawable().getClass() == BitmapDrawable.class, 10000));
		assertEquals(120, ((BitmapDrawable) first.getDrawable()).getBitmap().getWidth());
		server.stop();
		new ImageCacheHolder(host).display(host, sized, again, host.defaultImage, 0, 0, null, 0);
		assertEquals(120, ((BitmapDrawable) again.getDrawable()).getBitmap().getWidth());
	}

	/** action: and actiongroup: links name app actions; http and Jump links stay in the web view; actionitems: runs a group. */
	@Test
	public void webLinkRouting() throws Exception {
		UrlResult action = ApiClient.parseUrl(host, "action:3"), group = ApiClient.parseUrl(host, "actiongroup:2");
		assertEquals(UrlAction.ACTION, action.action);
		assertEquals("3", action.param);
		assertEquals(UrlAction.ACTIONGROUP, group.type);
		assertEquals("2", group.value);
		for (String url : new String[] { "http://example.com/a", base + "/Jump.aspx?url=http://example.com/" }) {
			UrlResult web = ApiClient.parseUrl(host, url);
			assertTrue(url, web.isOrgUrl && web.loadInWebView && web.action == null);
		}
		assertTrue(get("/Jump.aspx?url=http://example.com/").contains("url=http://example.com/"));
		ApiClient.parseUrl(host, "actionitems:1");
		assertTrue(AppRunner.waitFor(() -> alert() != null, 10000));
		assertEquals(4, shadowOf(alert()).getItems().length);
	}
}
