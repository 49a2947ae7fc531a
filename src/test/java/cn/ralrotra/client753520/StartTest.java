package cn.ralrotra.client753520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import cn.ralrotra.client753520.component.AlertDialogActivity;
import cn.ralrotra.client753520.component.ModulePageLayout;
import cn.ralrotra.client753520.view.BaseMenuBar;
import cn.ralrotra.client753520.view.ModulePageView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import stubs.server.StandInServer;
import unnamed.ActionItem;
import unnamed.ModuleItem;
import unnamed.UrlHelper;

/** The start. The home module page, the web home, the side menu, a module sub-page, retry after a failed load. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private StandInServer server;

	@After
	public void stop() {
		server.stop();
	}

	/** The first view of a class under a view, depth first. */
	private static <T> T find(View v, Class<T> type) {
		if (type.isInstance(v)) {
			return type.cast(v);
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			T found = find(((ViewGroup) v).getChildAt(i), type);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The kinds of the modules drawn by a module page. */
	private static List<String> kinds(ModulePageLayout page) {
		ViewGroup content = (ViewGroup) page.getChildAt(0);
		List<String> kinds = new ArrayList<String>();
		for (int i = 0; i < content.getChildCount(); i++) {
			kinds.add(content.getChildAt(i).getClass().getSimpleName());
		}
		return kinds;
	}

	/** Starts main and waits for its home module page. */
	private main startHome() {
		main a = Robolectric.buildActivity(main.class).setup().get();
		assertTrue("home", AppRunner.waitFor(() -> main.getModuleLoader(a) != null
				&& main.getModuleLoader(a).getVisibility() == View.VISIBLE, 30000));
		return a;
	}

	/** Taps a module item at a position of the first adapter view of a module of the home page. */
	private static Intent tap(main a, int module, int position) {
		ViewGroup content = (ViewGroup) main.getModuleLoader(a).getChildAt(0);
		AdapterView<?> list = find(content.getChildAt(module), AdapterView.class);
		list.performItemClick(null, position, position);
		assertTrue("opened", AppRunner.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 15000));
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void homeModulePage() throws Exception {
		server = AppRunner.startServer();
		main a = startHome();
		// banner with dots, search box, grid, roller, list, image cards, image grid, text cells
		assertEquals(List.of("PointGalleryLayout", "SearchBoxLayout", "GridLayoutView", "RollerLayout", "ListLayout",
				"LinearLayout", "GridLayoutView", "LinearLayout"), kinds(main.getModuleLoader(a)));
		List<String> texts = AppRunner.texts(main.getModuleLoader(a));
		for (String text : new String[] { "Search", "Cart", "Summer sale: straw hats 20% off", "About us", "Desk lamp", "About" }) {
			assertTrue(text, texts.contains(text));
		}
		Intent opened = tap(a, 2, 0);
		assertEquals(BaseActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("Shop", ((ActionItem) opened.getSerializableExtra("ActionItem")).title);
		// an item with an API action (type 4) runs its request and shows the result
		AdapterView<?> grid = find(((ViewGroup) main.getModuleLoader(a).getChildAt(0)).getChildAt(2), AdapterView.class);
		((ModuleItem) grid.getItemAtPosition(1)).subItems.set(0, new ActionItem(new JSONObject("{\"actionType\":4,\"actionId\":32,\"zid\":1}")));
		assertEquals(AlertDialogActivity.class.getName(), tap(a, 2, 1).getComponent().getClassName());
	}

	@Test
	public void webHome() throws Exception {
		JSONObject data = new JSONObject(Files.readString(Path.of("stubs/stubs/server/standin-data.json")));
		data.put("config", data.get("webConfig"));
		File file = File.createTempFile("standin-web", ".json");
		Files.writeString(file.toPath(), data.toString());
		System.setProperty("standin.data", file.getPath());
		server = AppRunner.startServer();
		System.clearProperty("standin.data");
		main a = Robolectric.buildActivity(main.class).setup().get();
		assertTrue("web home", AppRunner.waitFor(() -> main.getContentView(a) instanceof WebView, 30000));
		WebView web = (WebView) main.getContentView(a);
		assertEquals(UrlHelper.baseOverride + "/content/Web.aspx", shadowOf(web).getLastLoadedUrl());
		// action:1 runs the config's second action (News list), actiongroup:1 the first of group 1 (Shop)
		for (String link : new String[] { "action:1", "actiongroup:1" }) {
			assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
			assertTrue(link, AppRunner.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null, 15000));
			Intent opened = shadowOf(a).getNextStartedActivity();
			assertEquals(link.equals("action:1") ? "News" : "Shop", ((ActionItem) opened.getSerializableExtra("ActionItem")).title);
		}
	}

	/** Home, then the list module's "Discover" item (pageId 2): the sub-page in BaseActivity. */
	private BaseActivity openSubPage() {
		server = AppRunner.startServer();
		Intent opened = tap(startHome(), 4, 3);
		assertTrue(opened.getSerializableExtra("ModulePage") != null);
		return Robolectric.buildActivity(BaseActivity.class, opened).setup().get();
	}

	@Test
	public void subPage() {
		BaseActivity b = openSubPage();
		ModulePageLayout page = find(find(b.contentLayout, ModulePageView.class), ModulePageLayout.class);
		// grid, gallery, wide banner, image list, flipping pages
		assertEquals(List.of("GridLayoutView", "GalleryLayout", "LinearLayout", "ListLayoutView", "FlipView"), kinds(page));
		assertTrue(AppRunner.texts(page).containsAll(List.of("All products", "Carol Crafts", "Bob's page", "Straw hat", "Hats")));
	}

	@Test
	public void sideMenu() {
		BaseActivity b = openSubPage();
		ModulePageView page = find(b.contentLayout, ModulePageView.class);
		BaseMenuBar menu = find(page, BaseMenuBar.class);
		find(page, ImageButton.class).performClick();
		assertTrue("menu shown", AppRunner.waitFor(() -> menu.getVisibility() == View.VISIBLE, 5000));
		AdapterView<?> entries = find(menu, AdapterView.class);
		assertTrue(AppRunner.waitFor(() -> entries.getChildCount() > 0, 5000));
		// the first entry closes the menu and goes home
		entries.getChildAt(0).performClick();
		assertEquals(main.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
		assertTrue("menu hidden", AppRunner.waitFor(() -> menu.getVisibility() == View.GONE, 5000));
	}

	@Test
	public void retryAfterFailedLoad() {
		// a saved login, and no server
		RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit().putString("loginstr", "saved").commit();
		server = AppRunner.startServer();
		server.stop();
		main a = Robolectric.buildActivity(main.class).setup().get();
		assertTrue("error", AppRunner.waitFor(() -> a.findViewById(R.id.error).getVisibility() == View.VISIBLE
				&& ShadowAlertDialog.getLatestAlertDialog() != null, 40000));
		server = AppRunner.startServer();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue("home", AppRunner.waitFor(() -> main.getModuleLoader(a) != null
				&& main.getModuleLoader(a).getVisibility() == View.VISIBLE, 40000));
		assertTrue(a.findViewById(R.id.error).getVisibility() != View.VISIBLE);
	}
}
