package cn.ralrotra.client753520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import cn.ralrotra.client753520.view.WeShopCommentListView;
import cn.ralrotra.client753520.view.WeShopEvaluationView;
import cn.ralrotra.client753520.view.WeShopMyOrderView;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.pay.PayActivity;
import stubs.pay.PayProvider;
import stubs.server.StandInServer;
import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.CommentItem;
import unnamed.CommentListAdapter;
import unnamed.UrlHelper;

/** Pay, my orders, order detail, logistics, evaluation, comments, dispute (as alice). */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
	private StandInServer server;

	@Before
	public void start() {
		server = AppRunner.startServer();
		// Every request the app makes in these tests carries alice's login string.
		UrlHelper.loginString = "LS-alice";
	}

	@After
	public void stop() {
		server.stop();
		// Reset so a test that sets paid does not leave later tests paying.
		PayProvider.paid = false;
		MyApplication.loggedIn = false;
		UrlHelper.loginString = "";
	}

	/** Opens the screen the activity started last. */
	private static Activity next(Activity from) throws Exception {
		// Waits up to 15 seconds because many screens start only after a server answer;
		// getNextStartedActivity then consumes the intent, so a later call sees the following one.
		assertTrue("a screen opens", AppRunner.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, 15000));
		Intent intent = shadowOf(from).getNextStartedActivity();
		// The target class is loaded by name, so the helper works for any screen, and the original
		// intent is passed so its extras reach onCreate.
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	/** Runs an action from an empty screen and opens the screen it leads to. */
	private static <T extends Activity> T run(int type, String param) throws Exception {
		// The host only serves as the context the launcher starts from.
		BaseActivity host = Robolectric.buildActivity(BaseActivity.class, new Intent().putExtra("isExtends", true)).setup().get();
		ActionItem action = new ActionItem();
		action.actionType = type;
		action.actionParam = param;
		ActionLauncher.launch(host, action, null);
		// Unchecked cast: the caller's expected screen type decides it, and a wrong guess fails
		// with ClassCastException at the call site.
		return (T) next(host);
	}

	/** Hands a finished child screen's result to its opener. */
	private static void back(Activity to, Activity child) {
		// The child's own intent is passed as the request, followed by its recorded result code
		// and data, as onActivityResult would receive them.
		shadowOf(to).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
	}

	/** The rows of my orders as the list shows them. */
	private static ListView orders(BaseActivity a) {
		// The order view is added only after its data loads; this wait's result is not asserted.
		AppRunner.waitFor(() -> a.contentLayout.getChildCount() > 0, 10000);
		return WeShopMyOrderView.getListView((WeShopMyOrderView) a.contentLayout.getChildAt(0));
	}

	private static View row(android.widget.AbsListView list, int i) {
		// Builds row i straight from the adapter, without a layout pass, so its texts and click
		// listeners can be used even if the list was never measured.
		return list.getAdapter().getView(i, null, list);
	}

	private static String alert() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Returns an empty string when no dialog has been shown, so callers polling for a message
		// simply keep waiting.
		return d == null ? "" : String.valueOf(shadowOf(d).getMessage());
	}

	/** The first view of a type under a view. */
	private static <T extends View> T find(View v, Class<T> type) {
		// Searches depth first with children in order, and the view itself counts, so asking for
		// its own type returns it.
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

	/** The pay screen of alice's unpaid order, from my orders' pay button; it lists the pay types. */
	private static WeShopPayActivity payScreen() throws Exception {
		// Action 232 opens my orders, and FilterType=3 lists the unpaid ones, whose rows read
		// Awaiting payment.
		BaseActivity list = run(232, "&FilterType=3");
		row(orders(list), 0).findViewById(R.id.order_one).performClick();
		WeShopPayActivity pay = (WeShopPayActivity) next(list);
		ListView types = find(pay.getWindow().getDecorView(), ListView.class);
		// There are two pay types, and the first row reads only Bank card; clicking it starts that
		// payment, and the caller checks the outcome.
		assertEquals(2, types.getAdapter().getCount());
		assertEquals(List.of("Bank card"), AppRunner.texts(row(types, 0)));
		row(types, 0).performClick();
		return pay;
	}

	@Test
	public void payLeavesOrderUnpaid() throws Exception {
		WeShopPayActivity pay = payScreen();
		// The bank card path ends on the alpay_error_6001 message while the pay screen stays open.
		assertTrue(AppRunner.waitFor(() -> alert().equals(pay.getString(R.string.alpay_error_6001)), 15000));
		assertFalse(pay.isFinishing());
		// online: the provider's screen answers cancel, which the pay screen shows
		ListView types = find(pay.getWindow().getDecorView(), ListView.class);
		row(types, 1).performClick();
		// next() builds the provider's PayActivity, and back() returns its cancel result to the
		// pay screen, which shows pay_cancel.
		back(pay, next(pay));
		assertEquals(pay.getString(R.string.pay_cancel), alert());
		assertTrue(AppRunner.texts(row(orders(run(232, "&FilterType=3")), 0)).contains("Awaiting payment"));
		// without the provider the bank card starts no payment
		shadowOf(pay.getPackageManager()).removeActivity(new ComponentName(pay, PayActivity.class));
		WeShopPayActivity.setOrderResult(pay, null);
		row(types, 0).performClick();
		assertFalse(AppRunner.waitFor(() -> WeShopPayActivity.orderResult(pay) != null, 3000));
	}

	@Test
	public void payListOfPaidActionAnswersUnpaid() throws Exception {
		// Action 15 opens the separate pay list screen, whose bank card choice answers with the
		// same 6001 message.
		PaylistActivity pay = (PaylistActivity) run(15, "");
		ListView types = pay.findViewById(R.id.list);
		assertEquals(2, types.getAdapter().getCount());
		row(types, 0).performClick();
		assertTrue(AppRunner.waitFor(() -> alert().equals(pay.getString(R.string.alpay_error_6001)), 15000));
	}

	@Test
	public void payAnsweredPaidShowsFinishPage() throws Exception {
		PayProvider.paid = true;
		WeShopPayActivity pay = payScreen();
		BaseActivity done = (BaseActivity) next(pay);
		// The finish page is a BaseActivity running action 200003 with buyok set, and the pay
		// screen reports 60235 to its opener.
		assertEquals(200003, done.currentAction.actionType);
		assertTrue(done.getIntent().getBooleanExtra("buyok", false));
		assertEquals(60235, shadowOf(pay).getResultCode());
	}

	/** Orders shown (the list's footer left out). */
	private static int count(BaseActivity a) {
		ListView list = orders(a);
		// getCount includes the footer row, hence the minus 1; a list with no adapter yet counts
		// as 0.
		return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - 1;
	}

	/** Clicks the shown text view with this text. */
	private static void click(View root, String text) {
		// Only a shown view with exactly this text is clicked, and the search goes on after a
		// match, so every shown view that matches gets clicked.
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
			root.performClick();
			return;
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			click(((ViewGroup) root).getChildAt(i), text);
		}
	}

	private static void confirm() {
		// Idles the main looper so that work the button posts runs before the next step.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void myOrdersByStatusAndPaged() throws Exception {
		String more = "";
		for (int i = 0; i < 20; i++) {
			more += "{\"id\": " + (100 + i) + ", \"userId\": 1, \"shopId\": 2, \"state\": 1, \"items\": [{\"itemId\": 104, \"title\": \"Lamp\", \"price\": \"1.00\", \"quantity\": 1}]},";
		}
		File data = File.createTempFile("standin-orders", ".json");
		// The extra orders go right after the opening bracket of orders, and the trailing comma
		// joins them to the existing entries, so this expects that list to be non-empty.
		Files.writeString(data.toPath(), Files.readString(Path.of("stubs/stubs/server/standin-data.json")).replace("\"orders\": [", "\"orders\": [" + more));
		server.stop();
		System.setProperty("standin.data", data.getPath());
		server = AppRunner.startServer();
		System.clearProperty("standin.data");
		BaseActivity shipped = run(232, "&FilterType=5");
		assertEquals(1, count(shipped));
		assertTrue(AppRunner.texts(row(orders(shipped), 0)).containsAll(List.of("Shipped", "Track parcel", "Confirm receipt")));
		BaseActivity unpaid = run(232, "&FilterType=3");
		assertEquals(20, count(unpaid));
		// scrolling to the end loads page 2
		ListView list = orders(unpaid);
		// The listener is called as if rows 1 to 20 of 21 were visible, since 1 + 20 = 21 reaches
		// the end, and this asks for page 2.
		shadowOf(list).getOnScrollListener().onScroll(list, 1, 20, 21);
		assertTrue(AppRunner.waitFor(() -> count(unpaid) == 21, 10000));
	}

	@Test
	public void closeOrderReloadsList() throws Exception {
		BaseActivity list = run(232, "&FilterType=3");
		// On an unpaid row, order_two is the close button; two confirmations follow, first the
		// close prompt and then the answer screen's dialog.
		row(orders(list), 0).findViewById(R.id.order_two).performClick();
		confirm();
		Activity answer = next(list);
		// The server's reply reaches the test as the ReturnCode extra of the screen started next.
		assertEquals("Order closed", answer.getIntent().getStringExtra("ReturnCode"));
		confirm();
		back(list, answer);
		assertTrue(AppRunner.waitFor(() -> count(list) == 0, 10000));
	}

	@Test
	public void confirmReceiptReloadsList() throws Exception {
		BaseActivity list = run(232, "&FilterType=5");
		// On a shipped row, order_two confirms receipt; afterwards the order leaves filter 5 and
		// shows in filter 6 beside one other.
		row(orders(list), 0).findViewById(R.id.order_two).performClick();
		confirm();
		BaseActivity receipt = (BaseActivity) next(list);
		click(receipt.contentLayout, receipt.getString(R.string.label_send));
		assertTrue(AppRunner.waitFor(() -> receipt.isFinishing(), 10000));
		// 60235 is the result code returned here, as by the pay and dispute screens, after which
		// the list reloads.
		assertEquals(60235, shadowOf(receipt).getResultCode());
		back(list, receipt);
		assertTrue(AppRunner.waitFor(() -> count(list) == 0, 10000));
		assertEquals(2, count(run(232, "&FilterType=6")));
	}

	@Test
	public void orderDetail() throws Exception {
		BaseActivity list = run(232, "&FilterType=3");
		// A click on the row itself, not on one of its buttons, opens the detail.
		row(orders(list), 0).performClick();
		BaseActivity detail = (BaseActivity) next(list);
		ListView lines = find(detail.contentLayout, ListView.class);
		assertTrue(AppRunner.waitFor(() -> lines.getAdapter() != null, 10000));
		// The detail lists two rows: the item line with Desk lamp and a row carrying the 129.00
		// amount.
		assertEquals(2, lines.getAdapter().getCount());
		assertTrue(AppRunner.texts(row(lines, 0)).contains("Desk lamp"));
		assertTrue(AppRunner.texts(row(lines, 1)).contains("\u00a5129.00"));
		List<String> texts = AppRunner.texts(detail.contentLayout);
		// For an unpaid order the detail offers Pay and Close order but no Details button.
		assertTrue(texts.containsAll(List.of("Pay", "Close order")) && !texts.contains("Details"));
		click(detail.contentLayout, "Pay");
		assertTrue(next(detail) instanceof WeShopPayActivity);
	}

	@Test
	public void logistics() throws Exception {
		BaseActivity list = run(232, "&FilterType=5");
		row(orders(list), 0).findViewById(R.id.order_one).performClick();
		BaseActivity track = (BaseActivity) next(list);
		// Logistics shows the carrier and waybill text, and trace row 0 is the hub arrival.
		assertTrue(AppRunner.texts(track.contentLayout).contains("Stand-in Express SE100001"));
		ListView traces = find(track.contentLayout, ListView.class);
		assertTrue(AppRunner.texts(row(traces, 0)).contains("Arrived at the Beijing hub"));
		// it went out in two parcels: tapping the second shows that one's traces
		ViewGroup parcels = track.findViewById(R.id.goods_summary);
		assertEquals(2, parcels.getChildCount());
		parcels.getChildAt(1).performClick();
		assertTrue(AppRunner.waitFor(() -> AppRunner.texts(row(traces, 0)).contains("Second parcel at the Beijing hub"), 10000));
		// a week earlier, on the same weekday, is another day with its own date
		assertTrue(AppRunner.texts(row(traces, 1)).contains("05-03"));
	}

	@Test
	public void disputeStored() throws Exception {
		BaseActivity list = run(232, "&FilterType=5");
		row(orders(list), 0).performClick();
		BaseActivity detail = (BaseActivity) next(list);
		// The Dispute button appears once the detail has loaded; this wait is not asserted, so a
		// missing button shows up as next() seeing no started screen.
		AppRunner.waitFor(() -> AppRunner.texts(detail.contentLayout).contains("Dispute"), 10000);
		click(detail.contentLayout, "Dispute");
		WeShopArgueActivity argue = (WeShopArgueActivity) next(detail);
		((TextView) argue.findViewById(R.id.editText)).setText("The parcel arrived broken");
		argue.findViewById(R.id.submit).performClick();
		assertTrue(AppRunner.waitFor(() -> argue.isFinishing(), 10000));
		assertEquals(60235, shadowOf(argue).getResultCode());
		// Filter 8 lists the orders in dispute.
		assertTrue(AppRunner.texts(row(orders(run(232, "&FilterType=8")), 0)).contains("In dispute"));
	}

	/** The device's pictures: two in the album "Camera". */
	public static final class Pictures extends ContentProvider {
		/**
		 * Must be set before the provider is queried, because each row's path points into this
		 * folder.
		 */
		static File dir;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
			// The cursor takes the caller's projection, but each row fills three values in a fixed
			// order (id, album name, file path), so a query must ask for exactly three columns
			// with that meaning, or addRow throws.
			MatrixCursor cursor = new MatrixCursor(columns);
			// Returns two rows whatever the uri, selection or order.
			for (int i = 1; i <= 2; i++) {
				cursor.addRow(new Object[] {i, "Camera", new File(dir, i + ".png").getPath()});
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			// Only query returns data; the other operations return null or 0 and change nothing.
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void evaluationWithTwoPictures() throws Exception {
		BaseActivity rate = rateWithTwoPictures(false);
		WeShopEvaluationView view = find(rate.contentLayout, WeShopEvaluationView.class);
		// Both uploads must finish before sending, so that the rating carries two picture ids.
		assertTrue(AppRunner.waitFor(() -> WeShopEvaluationView.getUploadResults(view).size() == 2, 15000));
		click(rate.contentLayout, rate.getString(R.string.label_send));
		assertTrue(AppRunner.waitFor(() -> rate.isFinishing(), 10000));
		// The rated order is no longer in filter 6, where it was listed before.
		assertEquals(0, count(run(232, "&FilterType=6")));
		// the rating is listed with both stored pictures
		BaseActivity rates = run(222, "&ItemId=102");
		WeShopCommentListView comments = find(rates.contentLayout, WeShopCommentListView.class);
		assertTrue(AppRunner.waitFor(() -> WeShopCommentListView.getComments(comments).size() > 0, 10000));
		CommentItem rating = (CommentItem) WeShopCommentListView.getComments(comments).get(0);
		assertEquals("Good hat", rating.content);
		assertEquals(2, rating.images.size());
		assertTrue(new java.net.URL(UrlHelper.baseOverride + rating.images.get(1).sourceId).openStream().readAllBytes().length > 0);
	}

	@Test
	public void evaluationLeavesOutPicturesThatFailToUpload() throws Exception {
		// The address is saved so it can be restored after the failed uploads, because sending
		// needs a reachable server again.
		String server = UrlHelper.baseOverride;
		BaseActivity rate = rateWithTwoPictures(true);
		WeShopEvaluationView view = find(rate.contentLayout, WeShopEvaluationView.class);
		// errorFlag 1 marks a picture whose upload failed.
		assertTrue(AppRunner.waitFor(() -> WeShopEvaluationView.getPictureAdapter(view).getEntry(0).errorFlag == 1
				&& WeShopEvaluationView.getPictureAdapter(view).getEntry(1).errorFlag == 1, 15000));
		// The condition is never true, so this is a fixed 300 ms pause that lets any late upload
		// callback land before checking that none was kept.
		AppRunner.waitFor(() -> false, 300);
		assertEquals(0, WeShopEvaluationView.getUploadResults(view).size());
		UrlHelper.baseOverride = server;
		click(rate.contentLayout, rate.getString(R.string.label_send));
		assertTrue(AppRunner.waitFor(() -> rate.isFinishing(), 10000));
	}

	/** Alice rates her delivered order and picks both pictures of the album, to upload them with the server reachable or not. */
	private BaseActivity rateWithTwoPictures(boolean offline) throws Exception {
		// Each picture file holds only the first four bytes of the PNG signature.
		Pictures.dir = Files.createTempDirectory("pictures").toFile();
		for (int i = 1; i <= 2; i++) {
			Files.write(new File(Pictures.dir, i + ".png").toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
		}
		// Registers the provider under the authority media, so the app's queries there reach
		// Pictures.
		Robolectric.buildContentProvider(Pictures.class).create("media");
		BaseActivity list = run(232, "&FilterType=6");
		row(orders(list), 0).findViewById(R.id.order_one).performClick();
		BaseActivity rate = (BaseActivity) next(list);
		WeShopEvaluationView view = find(rate.contentLayout, WeShopEvaluationView.class);
		// The album covers must load from the provider before the picker is usable.
		assertTrue(AppRunner.waitFor(() -> WeShopEvaluationView.getCoverInfos(view).size() > 0, 10000));
		((TextView) rate.findViewById(R.id.content_edit)).setText("Good hat");
		// the picker: the album's cover, then both pictures
		rate.findViewById(R.id.picture_placeholder).performClick();
		BaseActivity picker = (BaseActivity) next(rate);
		GridView grid = find(picker.contentLayout, GridView.class);
		// Clicking the first cover opens its album in the grid, and the item clicks at positions 0
		// and 1 then select both pictures.
		row(grid, 0).performClick();
		grid.performItemClick(null, 0, 0);
		grid.performItemClick(null, 1, 1);
		click(picker.contentLayout, picker.getString(R.string.ok));
		// The address is broken only after the picking, so the picker still works and only the
		// uploads that follow fail.
		if (offline) {
			UrlHelper.baseOverride = "http://127.0.0.1:1"; // nothing listens there, so the uploads fail
		}
		// Delivering the picker's result to the rating screen starts the two uploads.
		back(rate, picker);
		return rate;
	}

	@Test
	public void commentsListReplyLikeDelete() throws Exception {
		MyApplication.loggedIn = true; // as after a login
		BaseActivity page = run(220, "&ItemId=101");
		WeShopCommentListView view = find(page.contentLayout, WeShopCommentListView.class);
		assertTrue(AppRunner.waitFor(() -> WeShopCommentListView.getCommentAdapter(view) != null, 10000));
		CommentListAdapter rows = WeShopCommentListView.getCommentAdapter(view);
		ListView list = WeShopCommentListView.getListView(view);
		assertEquals(2, rows.getCount());
		assertTrue(AppRunner.texts(rows.getView(0, null, list)).contains("The colour is a bit lighter than the photo."));
		// a reply to the first row, posted from the input, shows on top
		rows.getView(0, null, list).findViewById(R.id.reply_button).performClick();
		EditText input = WeShopCommentListView.getInputView(view);
		assertEquals("@Carol:", input.getText().toString());
		input.append(" it is the light");
		click(view, page.getString(R.string.label_send));
		// The new reply becomes row 0, making three rows.
		assertTrue(AppRunner.waitFor(() -> rows.getCount() == 3, 10000));
		assertEquals("@Carol: it is the light", ((CommentItem) rows.getItem(0)).content);
		// the own comment is deleted and fades out of the shown list
		assertTrue(AppRunner.waitFor(() -> list.getChildCount() > 1, 5000));
		rows.getView(0, null, list).findViewById(R.id.delete_view).performClick();
		assertTrue(AppRunner.waitFor(() -> rows.getCount() == 2, 10000));
		// a like in the ratings list
		BaseActivity rates = run(222, "&ItemId=101");
		WeShopCommentListView ratings = find(rates.contentLayout, WeShopCommentListView.class);
		assertTrue(AppRunner.waitFor(() -> WeShopCommentListView.getCommentAdapter(ratings) != null, 10000));
		CommentListAdapter rateRows = WeShopCommentListView.getCommentAdapter(ratings);
		// logged out, the like asks for the login and leaves no progress dialog over the list
		MyApplication.loggedIn = false;
		// These rows are built with the comment list as their parent; only their click listeners
		// are used.
		rateRows.getView(0, null, list).findViewById(R.id.extra_layout).performClick();
		// While logged out, the like must not leave the progress dialog showing.
		assertFalse(WeShopCommentListView.getProgressDialog(ratings).isShowing());
		MyApplication.loggedIn = true;
		rateRows.getView(0, null, list).findViewById(R.id.extra_layout).performClick();
		assertTrue(AppRunner.waitFor(() -> "Liked".equals(ShadowToast.getTextOfLatestToast()), 10000));
		// zan holds the like count, which is now 1.
		assertEquals(1, ((CommentItem) rateRows.getItem(0)).zan);
		// a switch to the own ratings that the server refuses closes the progress dialog
		UrlHelper.baseOverride += "/none";
		WeShopCommentListView.getSelfIcon(ratings).performClick();
		assertTrue(AppRunner.waitFor(() -> !WeShopCommentListView.getProgressDialog(ratings).isShowing(), 10000));
	}
}
