/*
 * Exercises list screens, favourites, the user list and searches by launching ActionItems parsed
 * from JSON and building each started screen with Robolectric. Each test gets a new server and a
 * BaseActivity host. login() sets the static login string and logged-in flag, and stop() resets
 * both so they do not carry into the next test. Rows are read by asking the adapter for fresh
 * views. Paging is triggered by calling the list's own scroll or selection listener directly. One
 * test walks the main looper's pending messages by reflection to see which tasks a returned result
 * posts.
 */
package cn.ralrotra.client753520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import cn.ralrotra.client753520.view.WeShopShopHomeView;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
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
import unnamed.SearchBoxLayout;
import unnamed.UrlHelper;

/** The list kinds, favourites, the user list with follow buttons, the module and shop searches. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
	private StandInServer server;
	private BaseActivity host;

	@Before
	public void start() {
		server = AppRunner.startServer();
		// The host is a BaseActivity and serves as the launch source for most opens.
		host = Robolectric.buildActivity(BaseActivity.class).setup().get();
	}

	@After
	public void stop() {
		server.stop();
		// Statics outlive a single test in the same JVM, so both are reset even after tests that
		// never logged in.
		UrlHelper.loginString = "";
		MyApplication.loggedIn = false;
	}

	private static void login() {
		// Both statics are set together: alice's login string for requests, and the flag that
		// marks a user as logged in.
		UrlHelper.loginString = "LS-alice";
		MyApplication.loggedIn = true;
	}

	/** Runs the action (JSON) from a screen and opens the screen it starts. */
	private static BaseActivity open(Activity from, String action) throws Exception {
		// Parses the JSON into an ActionItem, launches it from the given screen, then builds
		// whatever BaseActivity intent that screen started. The wait for it lasts up to 15
		// seconds.
		ActionLauncher.launch(from, new ActionItem(new JSONObject(action)), null);
		return Robolectric.buildActivity(BaseActivity.class, next(from)).setup().get();
	}

	private static Intent next(Activity from) {
		Intent[] i = new Intent[1];
		// The one-element array lets the lambda keep the intent it popped. Because
		// getNextStartedActivity removes it, each call consumes exactly one started screen.
		assertTrue("opened", AppRunner.waitFor(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null, 15000));
		return i[0];
	}

	/** The first view of a class under a view that is shown, depth first. */
	private static <T> T find(View v, Class<T> type) {
		// Returns the first visible match in pre-order, the root included. A hidden match is
		// skipped, but its children are still searched. Null means nothing matched.
		if (type.isInstance(v) && v.getVisibility() == View.VISIBLE) {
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

	private static int count(AdapterView<?> rows) {
		// A view without an adapter counts as empty, so waits can poll before the first page
		// arrives.
		return rows.getAdapter() == null ? 0 : rows.getAdapter().getCount();
	}

	private static View row(AdapterView<?> rows, int position) {
		// Builds a fresh row view on every call (no convertView), so its texts reflect the
		// adapter's current data.
		return rows.getAdapter().getView(position, null, rows);
	}

	/** Taps the first part of a view that listens for taps. */
	private static boolean tap(View v) {
		// Depth-first: taps the root if it has a click listener, otherwise the first descendant
		// whose tap succeeds. Returns false when nothing in the tree listens; eachListKind then
		// falls back to performItemClick.
		if (v.hasOnClickListeners()) {
			return v.performClick();
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			if (tap(((ViewGroup) v).getChildAt(i))) {
				return true;
			}
		}
		return false;
	}

	private static void assertDialog(String message) {
		// String.valueOf turns a null message into "null", so it fails to match instead of
		// throwing inside the poll.
		assertTrue(message, AppRunner.waitFor(() -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			return d != null && message.equals(String.valueOf(shadowOf(d).getMessage()));
		}, 10000));
	}

	@Test
	public void eachListKindPagesReloadsAndOpensARow() throws Exception {
		// Kinds 0 to 4 all show list 12, which has two pages of two rows; each kind must start
		// with two rows.
		for (int kind = 0; kind <= 4; kind++) {
			BaseActivity list = open(host, "{\"actionType\":1,\"title\":\"All products\",\"actionId\":12,\"listType\":" + kind + "}");
			AdapterView<?> rows = find(list.contentLayout, AdapterView.class);
			assertEquals("kind " + kind, 2, count(rows));
			// reaching the last row (sliding onto it in the gallery) appends the next page
			if (rows instanceof AbsListView) {
				// onScroll with first visible 1, one visible and total 2 puts the last of the two
				// rows on screen. For a view that is not an AbsListView, selecting position 1 is
				// used instead.
				shadowOf((AbsListView) rows).getOnScrollListener().onScroll((AbsListView) rows, 1, 1, 2);
			} else {
				rows.getOnItemSelectedListener().onItemSelected(rows, null, 1, 1);
			}
			assertTrue("kind " + kind + " page 2", AppRunner.waitFor(() -> count(rows) == 4, 10000));
			// a child screen that returns 2 reloads the first page
			list.onActivityResult(60234, 2, null);
			assertTrue("kind " + kind + " reload", AppRunner.waitFor(() -> count(rows) == 2, 10000));
			// The first row either has its own click listener or relies on the AdapterView's item
			// click. Either way it must start a screen whose ActionItem has sourceId 101.
			View first = row(rows, 0);
			if (!tap(first)) {
				rows.performItemClick(first, 0, 0);
			}
			assertEquals("101", ((ActionItem) next(list).getSerializableExtra("ActionItem")).sourceId);
		}
		// a list of cards pages its cards, under the list's tabs
		BaseActivity cards = open(host, "{\"actionType\":1,\"title\":\"Collections\",\"actionId\":14,\"listType\":3}");
		// Polled for 5 seconds because the tab labels and the "1/2" counter appear after load.
		assertTrue(AppRunner.waitFor(() -> AppRunner.texts(cards.contentLayout).containsAll(List.of("All", "News", "1/2")), 5000));
		// An unknown list id gives an error dialog instead of a new screen.
		ActionLauncher.launch(host, new ActionItem(new JSONObject("{\"actionType\":1,\"actionId\":99}")), null);
		assertDialog("No such list: 99");
	}

	@Test
	public void fullListLoadMoreRow() throws Exception {
		// viewMode 1 adds a load-more row, so three rows means two items plus that row at index 2.
		// Tapping it brings page 2: four items, with the load-more row at index 4 showing the
		// loading text. Tapping that row brings the last page, whose one item, Linen shirt, takes
		// index 4, so the count stays 5.
		BaseActivity list = open(host, "{\"actionType\":1,\"title\":\"All products\",\"actionId\":12,\"listType\":4,\"viewMode\":1}");
		AdapterView<?> rows = find(list.contentLayout, AdapterView.class);
		assertEquals(3, count(rows));
		tap(row(rows, 2));
		assertTrue(AppRunner.waitFor(() -> count(rows) == 5 && AppRunner.texts(row(rows, 4)).contains(list.getString(R.string.loading_more)), 10000));
		// the last page ends the list without a "load more" row
		tap(row(rows, 4));
		assertTrue(AppRunner.waitFor(() -> count(rows) == 5 && AppRunner.texts(row(rows, 4)).contains("Linen shirt"), 10000));
	}

	@Test
	public void favouritesListAndRemove() throws Exception {
		// Favourites need a logged-in user. Alice's list on the server starts with one item.
		login();
		BaseActivity favs = open(host, "{\"actionType\":203,\"title\":\"My favourites\"}");
		AdapterView<?> rows = find(favs.contentLayout, AdapterView.class);
		assertEquals(1, count(rows));
		View lamp = row(rows, 0);
		assertTrue(AppRunner.texts(lamp).containsAll(List.of("Desk lamp", "Remove")));
		// the row opens its item; its button removes it from the list and from the user's favourites
		lamp.performClick();
		assertEquals("104", ((ActionItem) next(favs).getSerializableExtra("ActionItem")).sourceId);
		// The same row view's row_button removes the item. The count drops to zero at once,
		// without a wait, and the server's confirmation dialog follows.
		lamp.findViewById(R.id.row_button).performClick();
		assertEquals(0, count(rows));
		assertDialog("Removed from favourites");
		// Reopening shows that the server dropped the item as well, and the empty list shows its
		// placeholder text.
		BaseActivity again = open(host, "{\"actionType\":203,\"title\":\"My favourites\"}");
		assertEquals(0, count(find(again.contentLayout, AdapterView.class)));
		assertTrue(AppRunner.texts(again.contentLayout).contains("You have no favourites yet"));
	}

	@Test
	public void userListFollowButtons() throws Exception {
		login();
		String people = "{\"actionType\":261,\"title\":\"People\",\"actionId\":13,\"listType\":101}";
		BaseActivity screen = open(host, people);
		AdapterView<?> rows = find(screen.contentLayout, AdapterView.class);
		assertEquals(2, count(rows));
		// Each row's texts are compared as a whole list: the name, then the follow state.
		assertEquals(List.of("Bob", "Following"), AppRunner.texts(row(rows, 0)));
		assertEquals(List.of("Carol", "Follow TA"), AppRunner.texts(row(rows, 1)));
		// Tapping action_layout on Carol's row follows her. The row changes once the server
		// answers, and a fresh open shows the change was kept.
		row(rows, 1).findViewById(R.id.action_layout).performClick();
		assertTrue(AppRunner.waitFor(() -> AppRunner.texts(row(rows, 1)).contains("Following"), 10000));
		AdapterView<?> reopened = find(open(host, people).contentLayout, AdapterView.class);
		assertEquals(List.of("Carol", "Following"), AppRunner.texts(row(reopened, 1)));
		// a child screen's return reloads this screen's list, not the list loaded last
		open(host, "{\"actionType\":1,\"title\":\"All products\",\"actionId\":12}");
		// Even RESULT_CANCELED must reload here. This is seen through rows, the first screen's
		// adapter view, returning to two rows with Carol.
		screen.onActivityResult(60234, Activity.RESULT_CANCELED, null);
		assertTrue(AppRunner.waitFor(() -> count(rows) == 2 && AppRunner.texts(row(rows, 1)).contains("Carol"), 10000));
		// on a 261 list scrolled onto page 2, a return with no result and one with result 2 each show
		// page 1 once, from which scrolling pages on again; result 2 runs one reload
		BaseActivity paged = open(host, "{\"actionType\":261,\"title\":\"People\",\"actionId\":12}");
		AbsListView pages = find(paged.contentLayout, AbsListView.class);
		for (int result : new int[] {Activity.RESULT_CANCELED, 2}) {
			shadowOf(pages).getOnScrollListener().onScroll(pages, 1, 1, 2);
			assertTrue(AppRunner.waitFor(() -> count(pages) == 4, 10000));
			paged.onActivityResult(60234, result, null);
			if (result == 2) {
				// Polls every 20 ms, for up to 10 seconds, until a ListUpdateTask is queued on the
				// main looper. It then waits 500 ms more and requires that no ResultApplyTask is
				// waiting.
				long end = System.currentTimeMillis() + 10000;
				while (!queued().contains("ListUpdateTask") && System.currentTimeMillis() < end) {
					Thread.sleep(20);
				}
				Thread.sleep(500);
				assertFalse(queued().contains("ResultApplyTask"));
			}
			assertTrue(AppRunner.waitFor(() -> count(pages) == 2, 10000));
		}
		// After both returns, scrolling still fetches page 2, so paging has started again from
		// page 1.
		shadowOf(pages).getOnScrollListener().onScroll(pages, 1, 1, 2);
		assertTrue(AppRunner.waitFor(() -> count(pages) == 4, 10000));
	}

	/** The classes of the tasks waiting on the main looper, in their order. */
	private static List<String> queued() throws Exception {
		// MessageQueue offers no public way to list pending messages, so its private mMessages
		// head and each Message's next link are read by reflection. The chain is walked while
		// holding the queue's lock.
		Field head = MessageQueue.class.getDeclaredField("mMessages"), next = Message.class.getDeclaredField("next");
		head.setAccessible(true);
		next.setAccessible(true);
		List<String> out = new ArrayList<>();
		MessageQueue queue = Looper.getMainLooper().getQueue();
		synchronized (queue) {
			for (Message m = (Message) head.get(queue); m != null; m = (Message) next.get(m)) {
				// A message without a Runnable callback is recorded as an empty string, so
				// positions in the list still match the queue.
				out.add(m.getCallback() == null ? "" : m.getCallback().getClass().getSimpleName());
			}
		}
		return out;
	}

	@Test
	public void moduleAndShopSearch() throws Exception {
		main home = Robolectric.buildActivity(main.class).setup().get();
		// main loads its modules after start, hence up to 30 seconds for the module loader to
		// exist and become visible.
		assertTrue("home", AppRunner.waitFor(() -> main.getModuleLoader(home) != null
				&& main.getModuleLoader(home).getVisibility() == View.VISIBLE, 30000));
		SearchBoxLayout box = find(main.getModuleLoader(home), SearchBoxLayout.class);
		box.input.setText("shirt");
		// Searching "shirt" from the module's search box opens a results screen that holds both
		// shirts and not the hat.
		box.button.performClick();
		List<String> found = AppRunner.texts(Robolectric.buildActivity(BaseActivity.class, next(home)).setup().get().contentLayout);
		assertTrue(found.containsAll(List.of("Cotton shirt", "Linen shirt")) && !found.contains("Straw hat"));
		box.input.setText("zzz");
		// "zzz" matches nothing, so a dialog appears instead of a screen.
		box.button.performClick();
		assertDialog("Nothing found for \"zzz\"");
		// the shop's own search says so when nothing matches
		BaseActivity shop = open(host, "{\"actionType\":200010,\"actionParam\":\"&ShopID=1\"}");
		// Action 200010 with ShopID=1 opens a shop home; its WeShopShopHomeView is the content
		// layout's first child.
		EditText search = WeShopShopHomeView.getSearchEditText((WeShopShopHomeView) shop.contentLayout.getChildAt(0));
		search.performClick();
		shadowOf(shop).setCurrentFocus(search); // Robolectric's activity reports no focus by itself
		search.setText("zzz");
		// Firing IME_ACTION_SEARCH on the field acts as pressing search on the keyboard.
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertDialog("No items found");
	}
}
