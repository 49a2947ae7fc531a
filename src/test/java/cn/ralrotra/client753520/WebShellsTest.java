package cn.ralrotra.client753520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.ImageView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import stubs.server.StandInServer;
import unnamed.ActionItem;

/** The web shells. HTML mode from main's config (ad, toolbar, zhuievent, links); PhoneGap mode with its plugin. */
@RunWith(RobolectricTestRunner.class)
public class WebShellsTest {
	/**
	 * Set by startFromMain and stopped by stop after each test.
	 */
	private StandInServer server;

	/** A stand-in whose config asks for the HTML shell; returns the intent main starts. */
	private Intent startFromMain(String homeType) throws Exception {
		// The replace matches the exact text "homeType": "module". If the data's spacing differed,
		// nothing would change and the wait for a started shell below would fail.
		File data = File.createTempFile("standin-html", ".json");
		Files.writeString(data.toPath(), Files.readString(Path.of("stubs/stubs/server/standin-data.json"))
				.replace("\"homeType\": \"module\"", "\"homeType\": \"" + homeType + "\""));
		System.setProperty("standin.data", data.getPath());
		server = AppRunner.startServer();
		// Cleared as soon as the server has started, so the changed data does not carry over to
		// later starts in the same JVM.
		System.clearProperty("standin.data");
		main home = Robolectric.buildActivity(main.class).setup().get();
		// The peek leaves the intent queued, so the get on the next line can take it.
		assertTrue(AppRunner.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null, 20000));
		return shadowOf(home).getNextStartedActivity();
	}

	@After
	public void stop() {
		server.stop();
	}

	/** The title of the action of the next screen the activity starts. */
	private static String opened(Activity a) {
		// Same peek-then-take pattern as startFromMain. The title comes from the ActionItem extra
		// of the started intent.
		assertTrue(AppRunner.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 15000));
		return ((ActionItem) shadowOf(a).getNextStartedActivity().getSerializableExtra("ActionItem")).title;
	}

	@Test
	public void htmlMode() throws Exception {
		Intent intent = startFromMain("html");
		assertEquals(HtmlModeActivity.class.getName(), intent.getComponent().getClassName());
		HtmlModeActivity a = Robolectric.buildActivity(HtmlModeActivity.class, intent).setup().get();
		View ad = HtmlModeActivity.getContentLayout(a);
		// The ad must appear within 15000 ms, then close by itself within a further 6000 ms
		// without a tap.
		assertTrue("ad shows", AppRunner.waitFor(() -> ad.getVisibility() == View.VISIBLE, 15000));
		assertTrue("ad closes", AppRunner.waitFor(() -> ad.getVisibility() == View.GONE, 6000));
		ShadowWebView web = shadowOf(a.webView);
		for (ImageView b : new ImageView[] { HtmlModeActivity.getBackButton(a), HtmlModeActivity.getForwardButton(a),
				HtmlModeActivity.getRefreshButton(a), HtmlModeActivity.getCloseButton(a) }) {
			assertNotNull("toolbar picture", b.getDrawable());
		}
		// For a start URL B/content/Web.aspx, link becomes B/Jump.aspx?url=B/content/Web.aspx.
		String start = a.webModeInfo.startUrl, link = start.replace("/content/Web.aspx", "/Jump.aspx?url=" + start);
		assertEquals(start, web.getLastLoadedUrl());
		// a web link loads in place: back, forward, home, reload
		assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(a.webView, link));
		// The Robolectric web view does not really navigate, so history is pushed by hand. Back
		// then leads to start and forward to link.
		web.pushEntryToHistory(start);
		web.pushEntryToHistory(link);
		HtmlModeActivity.getBackButton(a).performClick();
		assertEquals(start, a.webView.getUrl());
		HtmlModeActivity.getForwardButton(a).performClick();
		assertEquals(link, a.webView.getUrl());
		HtmlModeActivity.getHomeButton(a).performClick();
		assertEquals(start, a.webView.getUrl());
		HtmlModeActivity.getRefreshButton(a).performClick();
		// Exactly one reload is expected, from the refresh button alone.
		assertEquals(1, web.getReloadInvocations());
		// at the start page a tap on home asks once whether to exit
		int dialogs = ShadowDialog.getShownDialogs().size();
		// Home is sent as a raw down and up touch rather than performClick.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			HtmlModeActivity.getHomeButton(a).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
		}
		// Idling the main looper runs posted work, so the prompt is shown before the count is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
		// The negative button declines the exit, so the activity stays for the next step.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// the page's zhuievent call runs its action
		((JavascriptInterface) web.getJavascriptInterface("zhuievent")).runAction("{\"actionType\":2,\"title\":\"About us\",\"actionId\":21,\"zid\":1,\"sourceId\":\"21\"}");
		assertTrue(AppRunner.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 15000));
		// the server's notice was not shown on main, which finished when it started the shell
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			// No shown alert may carry the server's configuration notice.
			assertFalse(d instanceof AlertDialog && "A new configuration is ready".equals(String.valueOf(shadowOf((AlertDialog) d).getMessage())));
		}
	}

	@Test
	public void phoneGapMode() throws Exception {
		Intent intent = startFromMain("phonegap");
		assertEquals(PhoneGap.class.getName(), intent.getComponent().getClassName());
		PhoneGap g = Robolectric.buildActivity(PhoneGap.class, intent).setup().get();
		assertTrue("ad shows", AppRunner.waitFor(() -> PhoneGap.isPopupImageLoaded(g), 15000));
		PhoneGap.popupImageForParams(g).performClick();
		assertEquals("ad's action", "Shop", opened(g));
		// The start page loads only after the ad's tap. The popup layout is then expected to be
		// gone.
		assertTrue("start page", AppRunner.waitFor(() -> PhoneGap.getAppView(g) != null
				&& shadowOf(PhoneGap.getAppView(g)).getLastLoadedUrl() != null, 10000));
		assertEquals(View.GONE, PhoneGap.popupLayoutForParams(g).getVisibility());
		WebView web = PhoneGap.getAppView(g);
		// web links stay in the web view; app links go to the plugin: action:1 runs the config's second action (News),
		// a group goes through ApiClient
		assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, shadowOf(web).getLastLoadedUrl()));
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "action:1"));
		assertEquals("News", opened(g));
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "actiongroup:1"));
		// A group link opens a chooser dialog titled with choose_action_title instead of starting
		// an activity directly.
		assertTrue("group chooser", AppRunner.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && g.getString(
				R.string.choose_action_title).equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())), 10000));
		// a page's exec call reaches the plugin's execute
		JsPromptResult result = new JsPromptResult(r -> { });
		// The message has the form gap:[service, action, callback id]. True means the chrome
		// client handled the prompt, and the result then holds an OK status with an empty message.
		assertTrue(shadowOf(web).getWebChromeClient().onJsPrompt(web, "", "[]", "gap:[\"PhoneGapZhuiPlugin\",\"run\",\"cb1\"]", result));
		assertEquals("{\"status\":\"OK\",\"message\":\"\"}", result.getStringResult());
	}
}
