package cn.ralrotra.client753520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import cn.ralrotra.client753520.component.AlertDialogActivity;
import cn.ralrotra.client753520.view.CommodityDetailPageView;
import cn.ralrotra.client753520.view.ContentShowView;
import cn.ralrotra.client753520.view.InnerWebView;
import cn.ralrotra.client753520.view.PersonDetailPageView;
import cn.ralrotra.client753520.view.WeiboDetailPageView;
import com.android.internal.view.menu.MenuItemImpl;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;
import stubs.server.StandInServer;
import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.LoadingDialog;
import unnamed.UrlHelper;

/** Content, inner web, commodity, weibo and person pages; image viewer, album, media player, share. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {
	private StandInServer server;
	private BaseActivity host;

	/**
	 * The login string and flag are set before the host is built, so every page launched from it
	 * runs as the logged-in user.
	 */
	@Before
	public void start() {
		server = AppRunner.startServer();
		UrlHelper.loginString = "LS-alice";
		MyApplication.loggedIn = true;
		host = Robolectric.buildActivity(BaseActivity.class).setup().get();
	}

	/**
	 * These statics outlive the test instance, so without this reset the next test would inherit a
	 * login, an installed WeChat and earlier sent messages.
	 */
	@After
	public void stop() {
		server.stop();
		UrlHelper.loginString = "";
		MyApplication.loggedIn = false;
		WXAPIFactory.installed = false;
		WXAPIFactory.sent.clear();
	}

	/**
	 * Fails the test outright when the condition is still false after 15 seconds of pumping the
	 * main looper.
	 */
	private static void waitFor(BooleanSupplier condition) {
		assertTrue(AppRunner.waitFor(condition, 15000));
	}

	/**
	 * zid is fixed at 1. The tests pair type 2 with show types 0, 2, 3 and 301 and cast the result
	 * to content, commodity, weibo and person views.
	 */
	private static ActionItem action(int type, int showType, int id, String sourceId) {
		ActionItem a = new ActionItem();
		a.actionType = type;
		a.showType = showType;
		a.actionId = id;
		a.zid = 1;
		a.sourceId = sourceId;
		return a;
	}

	/**
	 * peek leaves the intent in place, so the wait does not consume it; get then pops it. A launch
	 * can finish only after a server answer, which is why this waits.
	 */
	private static Intent next(Activity from) {
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
		return shadowOf(from).getNextStartedActivity();
	}

	/** Runs the action from the host and returns the BaseActivity screen it starts. */
	private BaseActivity page(ActionItem a) {
		// The started intent's extras pick the page, so building BaseActivity with that intent
		// gives the screen the action asked for.
		ActionLauncher.launch(host, a, null);
		return Robolectric.buildActivity(BaseActivity.class, next(host)).setup().get();
	}

	@SuppressWarnings("unchecked")
	private static <T extends View> T view(BaseActivity a) {
		// The page's own view is the first child of contentLayout. A wrong expected type fails
		// with ClassCastException at the caller's assignment.
		return (T) a.contentLayout.getChildAt(0);
	}

	private static List<String> texts(Activity a) {
		// Reading from the decor view covers the title bar as well as the content.
		return AppRunner.texts(a.getWindow().getDecorView());
	}

	/** Opens the content page's settings menu and clicks its item i. */
	private static void menu(ContentShowView v, int i) {
		// Toolbar child 4 opens the settings popup. A negative i counts from the end, so -2 in a
		// five-item menu picks item 3; invoke runs the item's click handling as a tap would.
		v.toolbar.getChildAt(4).performClick();
		Menu m = ShadowPopupMenu.getLatestPopupMenu().getMenu();
		((MenuItemImpl) m.getItem(i < 0 ? m.size() + i : i)).invoke();
	}

	@Test
	public void contentPageAndToolbar() {
		ContentShowView v = view(page(action(2, 0, 22, "22")));
		String html = shadowOf(v.webView).getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("Linen shirts and straw hats are in.") && html.contains("font-size:14px"));
		menu(v, 0);
		// Item 2 of the text-size list is expected to be stored as TextAppearance_Large and to
		// reload the page at 20px.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals(android.R.style.TextAppearance_Large, v.prefs.getInt("txtSize", 0));
		assertTrue(shadowOf(v.webView).getLastLoadDataWithBaseURL().data.contains("font-size:20px"));
		// Item 1 toggles night mode in the htmlshow preferences. The dark reload can come later,
		// so it is waited for rather than asserted at once.
		menu(v, 1);
		assertTrue(host.getSharedPreferences("htmlshow", 0).getBoolean("NightMode", false));
		waitFor(() -> shadowOf(v.webView).getLastLoadDataWithBaseURL().data.contains("background:#1e1e1e"));
		// a web link shows in the view; the menu then opens it in the browser
		String link = "http://example.com/linen";
		// Calling these two client hooks makes the link the view's current page, which the
		// second-last menu item then hands to the browser as an ACTION_VIEW intent.
		shadowOf(v.webView).getWebViewClient().shouldOverrideUrlLoading(v.webView, link);
		shadowOf(v.webView).getWebViewClient().doUpdateVisitedHistory(v.webView, link, false);
		menu(v, -2);
		Intent browser = next(v.context);
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(link, browser.getDataString());
	}

	@Test
	public void innerWebViewLoadsUrl() {
		// For type 10 the sourceId is the address itself, loaded as a plain URL.
		ActionItem a = action(10, 0, 0, "http://example.com/inner");
		a.title = "Inner";
		InnerWebView v = view(page(a));
		assertEquals("http://example.com/inner", shadowOf(v.webView).getLastLoadedUrl());
	}

	@Test
	public void commodityDetailShowsPageAndFooter() {
		ActionItem a = action(2, 2, 23, "");
		a.url = "/content/Detail.aspx?ZID=1&ActionID=23";
		BaseActivity p = page(a);
		CommodityDetailPageView v = view(p);
		// The footer buttons come from a later answer, so "Buy" is waited for before the HTML is
		// read.
		waitFor(() -> texts(p).contains("Buy"));
		String html = shadowOf(find(v, android.webkit.WebView.class)).getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("Woven straw") && html.contains(UrlHelper.baseOverride + "/img/detail/hat_300x300.png"));
		assertTrue(texts(p).contains("Call the shop"));
	}

	@Test
	public void weiboCommentsAndReply() {
		BaseActivity p = page(action(2, 3, 24, ""));
		WeiboDetailPageView v = view(p);
		// Carol is waited for because the comments load after the page is built; the first list
		// holds one comment.
		waitFor(() -> texts(p).contains("Carol"));
		assertTrue(texts(p).toString(), texts(p).containsAll(List.of("Bob", "Straw hats are back in Bob's Corner! See the hat")));
		assertEquals(1, WeiboDetailPageView.getCommentList(v).getAdapter().getCount());
		assertTrue(texts(p).toString(), texts(p).toString().contains("Love it"));
		// the reply form posts and the page, asked to reload, lists the reply first
		WeiboDetailPageView.getCommentView(v).performClick();
		Intent reply = next(p);
		BaseActivity form = Robolectric.buildActivity(BaseActivity.class, reply).setup().get();
		waitFor(() -> texts(form).contains("Your reply"));
		EditText field = find(form.getWindow().getDecorView(), EditText.class);
		field.setText("Nice hat");
		find(form.getWindow().getDecorView(), android.widget.Button.class).performClick();
		assertEquals("Thank you, your entry was received", message());
		// The negative button closes the thank-you dialog and finishes the form. Its result code
		// is passed back by hand so the page reloads and lists two comments.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		waitFor(form::isFinishing);
		shadowOf(p).receiveResult(reply, shadowOf(form).getResultCode(), null);
		waitFor(() -> WeiboDetailPageView.getCommentList(v).getAdapter().getCount() == 2);
		assertTrue(texts(p).toString(), texts(p).contains("Alice") && texts(p).toString().contains("Nice hat"));
		// the reposts tab lists the reposts
		WeiboDetailPageView.getFirstTabView(v).performClick();
		waitFor(() -> WeiboDetailPageView.getCommentList(v).getAdapter().getCount() == 1);
		assertTrue(!texts(p).contains("Alice") && texts(p).contains("Carol"));
	}

	@Test
	public void personFollowChangesState() {
		// Show type 301 is the person page. The shop data has Alice already following Bob, so the
		// fans count starts at 1.
		BaseActivity p = page(action(2, 301, 25, ""));
		// Alice follows Bob already: the button unfollows and the fans count drops
		waitFor(() -> texts(p).contains("Unfollow"));
		assertTrue(texts(p).containsAll(List.of("Bob", "1", "Fans", "Following", "50", "Points")));
		PersonDetailPageView v = view(p);
		// The first Button under the person view is the follow toggle.
		find(v, android.widget.Button.class).performClick();
		// the answer's dialog hands back its reload request
		Intent done = next(p);
		Activity answer = Robolectric.buildActivity(AlertDialogActivity.class, done).setup().get();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(answer::isFinishing);
		shadowOf(p).receiveResult(done, shadowOf(answer).getResultCode(), null);
		waitFor(() -> texts(p).contains("Follow"));
		assertTrue(texts(p).containsAll(List.of("0", "Fans")));
	}

	@Test
	public void imageViewerPagesPictures() {
		// Type 11 takes a comma-separated picture list in sourceId, so "1 / 2" counts the two
		// pictures.
		ActionLauncher.launch(host, action(11, 0, 0, "/img/a.png,/img/b.png"), null);
		ImageViewerActivity a = Robolectric.buildActivity(ImageViewerActivity.class, next(host)).setup().get();
		waitFor(() -> texts(a).contains("1 / 2"));
		find(a.getWindow().getDecorView(), android.widget.Button.class, ">").performClick();
		assertTrue(texts(a).contains("2 / 2"));
		String url = shadowOf(find(a.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl();
		// startsWith, because the loaded address may carry size parameters after the path.
		assertTrue(url, url.startsWith(UrlHelper.baseOverride + "/img/b.png"));
	}

	@Test
	public void albumOpens() {
		Intent i = new Intent(host, AlbumActivity.class).putExtra("piclist", new String[] { "/img/a.png", "" }); // a picture with no path still gets a page
		// Built straight from the piclist extra, without ActionLauncher; two paths give two
		// gallery pages.
		AlbumActivity a = Robolectric.buildActivity(AlbumActivity.class, i).setup().get();
		assertEquals(2, AlbumActivity.getGallery(a).getAdapter().getCount());
		assertTrue(texts(a).toString(), texts(a).contains("1/2"));
	}

	@Test
	public void mediaPlayerGetsUrl() {
		String url = UrlHelper.baseOverride + "/media/clip.mp4";
		// Registers a 5000 ms clip with no preparation delay, so the shadow player accepts that
		// source.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
		// a link to the clip in a content page opens the player with it
		ContentShowView v = view(page(action(2, 0, 22, "22")));
		// True means the web view does not load the link itself; the app starts the player
		// instead.
		assertTrue(shadowOf(v.webView).getWebViewClient().shouldOverrideUrlLoading(v.webView, url));
		MediaPlayerActivity a = Robolectric.buildActivity(MediaPlayerActivity.class, next(v.context)).setup().get();
		assertEquals(DataSource.toDataSource(url), shadowOf(MediaPlayerActivity.getPlayer(a)).getDataSource());
	}

	@Test
	public void shareTargetsAndServerShare() {
		// Action 21 is the About us page, whose title and description later reach WeChat.
		ContentShowView v = view(page(action(2, 0, 21, "21")));
		// Toolbar child 3 opens the share screen, whose grid holds four targets.
		v.toolbar.getChildAt(3).performClick();
		ShareActivity s = Robolectric.buildActivity(ShareActivity.class, next(v.context)).setup().get();
		GridView grid = find(s.getWindow().getDecorView(), GridView.class);
		assertEquals(4, grid.getAdapter().getCount());
		// WeChat not installed is reported
		grid.performItemClick(null, 0, 0);
		assertEquals(s.getString(R.string.share_error_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// the server's WeChat form holds the page; its send hands the page on to WeChat
		WXAPIFactory.installed = true;
		grid.performItemClick(null, 0, 0);
		BaseActivity form = Robolectric.buildActivity(BaseActivity.class, next(s)).setup().get();
		waitFor(() -> texts(form).contains("Words"));
		find(form.getWindow().getDecorView(), android.widget.Button.class, "Send").performClick();
		// Send leads to an AlertDialogActivity, and only its positive button passes the message to
		// the stub.
		Robolectric.buildActivity(AlertDialogActivity.class, next(form)).setup();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(() -> WXAPIFactory.sent.size() == 1);
		SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.sent.get(0);
		assertEquals(List.of("About us", "The Stand-in Shop sells shirts, hats, mugs and lamps from two small shops."),
				List.of(req.message.title, req.message.description));
		assertEquals(UrlHelper.baseOverride + "/content/Content.aspx?ZID=1&ActionID=21&SourceID=21", req.message.mediaObject.webpageUrl);
	}

	@Test
	public void wechatShareSendsWhenInstalled() {
		ActionItem a = action(104, 0, 0, "http://example.com/page");
		ActionLauncher.launch(host, a, null);
		// Pumps the looper for 300 ms whatever happens, giving a wrong send time to show before
		// the list is checked empty.
		AppRunner.waitFor(() -> false, 300);
		assertTrue(WXAPIFactory.sent.isEmpty());
		assertEquals(host.getString(R.string.not_supported), message());
		WXAPIFactory.installed = true;
		ActionLauncher.launch(host, a, null);
		// The same item is reused with type 105, so types 104 and 105 send the same page.
		a.actionType = 105;
		ActionLauncher.launch(host, a, null);
		waitFor(() -> WXAPIFactory.sent.size() == 2);
		int s0 = ((SendMessageToWX.Req) WXAPIFactory.sent.get(0)).scene, s1 = ((SendMessageToWX.Req) WXAPIFactory.sent.get(1)).scene;
		// The sum plus inequality accepts the two scenes in either order, as the sends may finish
		// in any order.
		assertTrue(s0 + s1 == SendMessageToWX.Req.WXSceneSession + SendMessageToWX.Req.WXSceneTimeline && s0 != s1);
	}

	/** The message of the latest alert once one that is no loading spinner shows. */
	private static String message() {
		// A loading spinner can be the latest dialog while a request runs, and a dismissed dialog
		// can linger, so both are skipped.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof LoadingDialog)
				&& ShadowAlertDialog.getLatestAlertDialog().isShowing());
		return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	/**
	 * A null text matches on type alone.
	 */
	private static <T extends View> T find(View root, Class<T> type) {
		return find(root, type, null);
	}

	/** The first view of the type under root (with the text, if given). */
	private static <T extends View> T find(View root, Class<T> type, String text) {
		// The text compare casts to TextView, so a text is given only for TextView types. Matching
		// is depth-first, parent before children.
		if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
			return type.cast(root);
		}
		// The instanceof test in the loop condition makes leaf views skip the loop.
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			T found = find(((ViewGroup) root).getChildAt(i), type, text);
			if (found != null) {
				return found;
			}
		}
		// Null when nothing in the subtree matches, which lets the caller's loop try the next
		// child.
		return null;
	}
}
