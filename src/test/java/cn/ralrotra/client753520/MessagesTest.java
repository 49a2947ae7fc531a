/*
 * Checks messaging screens against a server started for each test. Requests are made as alice by
 * setting UrlHelper.loginString, which stop() clears. Screens are opened by launching bare
 * ActionItems of one type (241 conversations, 262 dynamics) and building the started intent with
 * Robolectric. seed() writes data straight to the server by URL, so a test can set up long chats
 * or many comments before any screen opens. Rows are compared as strings: each row's texts joined
 * with "|", and the whole list in List.toString form, so shows() can match a run of adjacent rows
 * by substring.
 */
package cn.ralrotra.client753520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import cn.ralrotra.client753520.component.MySendMessage;
import cn.ralrotra.client753520.component.XListView;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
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
import unnamed.UrlHelper;

/** Conversations, a chat (history, earlier messages, send, refusal), friend dynamics with paging. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
	private StandInServer server;
	private BaseActivity host;

	@Before
	public void start() {
		server = AppRunner.startServer();
		host = Robolectric.buildActivity(BaseActivity.class).setup().get();
		// Every test starts as alice. The conversations test switches to bob later.
		UrlHelper.loginString = "LS-alice";
	}

	@After
	public void stop() {
		server.stop();
		UrlHelper.loginString = "";
	}

	/** Seeds the stand-in as alice, the way another client would. */
	private static void seed(String path) throws Exception {
		// Appends alice's login string with "&", so path must already hold a query string. Opening
		// and closing the stream is enough to send the request.
		new URL(UrlHelper.baseOverride + path + "&LoginStr=LS-alice").openStream().close();
	}

	private static Intent next(BaseActivity from) {
		Intent[] i = new Intent[1];
		assertTrue("opened", AppRunner.waitFor(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null, 10000));
		return i[0];
	}

	private static BaseActivity open(Intent intent) {
		return Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
	}

	private BaseActivity open(int actionType) {
		ActionItem item = new ActionItem();
		item.actionType = actionType;
		ActionLauncher.launch(host, item, null);
		// The launch comes from host, so next(host) picks up the screen it starts.
		return open(next(host));
	}

	/** Each row's texts joined with "|" ("" for the load-more row while it loads). */
	private static List<String> rows(ListView list) {
		List<String> out = new ArrayList<>();
		ListAdapter a = list.getAdapter();
		// A missing adapter yields an empty list instead of an exception.
		for (int k = 0; a != null && k < a.getCount(); k++) {
			View v = a.getView(k, null, list);
			out.add(v == null ? "" : String.join("|", AppRunner.texts(v)));
		}
		return out;
	}

	private static void shows(ListView list, String part) {
		// Matches against the list's toString, for example "[Carol|2024-05-06|...|1, Bob|...]". A
		// part ending in "]" therefore has to include the last row.
		assertTrue(part, AppRunner.waitFor(() -> rows(list).toString().contains(part), 10000));
	}

	private static void tap(ListView list, int row) {
		list.getAdapter().getView(row, null, list).performClick();
	}

	@Test
	public void conversationsOpenAChatWhereASentMessageReachesBothSides() {
		BaseActivity list = open(241);
		ListView conv = list.findViewById(R.id.listView);
		// Carol's conversation, dated later, comes first. After alice sends to Bob, Bob moves to
		// the top.
		shows(conv, "[Carol|2024-05-06|Do you like the lamp?|1, Bob|2024-05-03|Thanks Bob!|1]");
		tap(conv, 1);
		Intent chatIntent = next(list);
		BaseActivity chat = open(chatIntent);
		ListView msgs = chat.findViewById(R.id.messageList);
		// The trailing "]" pins "Thanks Bob!" as the last row of the chat.
		shows(msgs, "Hi Alice, your shirt has shipped., Thanks Bob!]");
		assertEquals("Bob", chat.titleText.getText().toString());
		// the first message names a picture: its badge shows a picture and opens the preview; the
		// second names none and shows no badge
		ImageView badge = msgs.getAdapter().getView(0, null, msgs).findViewById(R.id.weshop_message_badge);
		assertTrue(badge.getVisibility() == View.VISIBLE && badge.getDrawable() != null);
		assertEquals(View.GONE, msgs.getAdapter().getView(1, null, msgs).findViewById(R.id.weshop_message_badge).getVisibility());
		badge.performClick();
		assertEquals("Cotton shirt", ((TextView) chat.findViewById(R.id.nameText)).getText().toString());
		MySendMessage bar = chat.findViewById(R.id.sendView);
		bar.setMessage("Hello Bob");
		bar.getChildAt(1).performClick();
		// Matching "Thanks Bob!, " waits until a row follows it. That new third row must end with
		// the text that was sent, and the input must be empty again.
		shows(msgs, "Thanks Bob!, ");
		assertTrue(rows(msgs).get(2).endsWith("|Hello Bob"));
		assertEquals("", bar.getMessage());
		// an empty message: the stand-in's refusal shows as a failed status does
		bar.getChildAt(1).performClick();
		assertTrue(AppRunner.waitFor(() -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			return d != null && "Please write a message".equals(String.valueOf(shadowOf(d).getMessage()));
		}, 10000));
		// closing the chat reloads the list, the chat now on top
		chat.finish();
		// The chat's result code is handed back by hand, and that is what makes the conversations
		// list reload.
		shadowOf(list).receiveResult(chatIntent, shadowOf(chat).getResultCode(), null);
		shows(conv, "[Bob|");
		assertTrue(rows(conv).get(0).endsWith("|Hello Bob"));
		// bob finds it in his chat with alice
		UrlHelper.loginString = "LS-bob";
		ListView bobConv = open(241).findViewById(R.id.listView);
		shows(bobConv, "Alice|");
		tap(bobConv, 0);
		shows(open(next(host)).findViewById(R.id.messageList), "Thanks Bob!, Hello Bob]");
	}

	@Test
	public void aLongChatLoadsEarlierMessages() throws Exception {
		for (int k = 0; k < 12; k++) {
			// Twelve extra messages to user 3 make Carol's chat longer than the first screenful.
			// It shows 11 rows at first, and 13 once row 0 is tapped: the 12 seeded messages plus
			// the one before them.
			seed("/weshop/user/WsMsgAdd.aspx?toUID=3&Msg=m" + k);
		}
		BaseActivity list = open(241);
		ListView conv = list.findViewById(R.id.listView);
		shows(conv, "Carol|");
		tap(conv, 0);
		ListView msgs = open(next(list)).findViewById(R.id.messageList);
		shows(msgs, "m11");
		assertEquals(11, rows(msgs).size());
		tap(msgs, 0);
		shows(msgs, "Do you like the lamp?, m0, m1, m2");
		assertEquals(13, rows(msgs).size());
	}

	@Test
	public void friendDynamicsListAndPage() throws Exception {
		for (int k = 0; k < 20; k++) {
			// Twenty comments by alice on item 101 feed her friend dynamics.
			seed("/weshop/item/WsCommentAdd.aspx?ItemId=101&Content=c" + k);
		}
		XListView list = open(262).findViewById(R.id.dynamic_output);
		ListAdapter a = list.getAdapter();
		// 20 comments plus 2 other rows. Row 1 already holds the newest comment, c19, and
		// allLoaded is still false.
		assertEquals(20 + 2, a.getCount());
		assertTrue(rows(list).get(1).endsWith("|Alice on Cotton shirt: c19"));
		assertFalse(list.allLoaded);
		// the footer loads the last page
		a.getView(a.getCount() - 1, null, list).performClick();
		// Tapping the footer row brings the last page, which adds two rows and sets allLoaded.
		assertTrue(AppRunner.waitFor(() -> a.getCount() == 22 + 2, 10000));
		assertTrue(list.allLoaded);
	}
}
