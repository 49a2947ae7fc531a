package cn.ralrotra.client753520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import cn.ralrotra.client753520.component.MyRange;
import cn.ralrotra.client753520.view.WeShopCartView;
import cn.ralrotra.client753520.view.WeShopDetailPageView;
import cn.ralrotra.client753520.view.WeShopShopHomeView;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StandInServer;
import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.HttpClient;
import unnamed.UrlHelper;

/** Shop home, item page, cart, checkout from the cart, buy now, receivers and the city picker. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	private StandInServer server;
	private BaseActivity host;

	@Before
	public void start() {
		server = AppRunner.startServer();
		// A bare BaseActivity that serves as starting point for every launch and as the context of
		// call().
		host = Robolectric.buildActivity(BaseActivity.class).setup().get();
	}

	@After
	public void stop() {
		server.stop();
		// The static base url, login, login flag and cart count are reset so one test's user and
		// cart do not carry over.
		UrlHelper.baseOverride = null;
		UrlHelper.loginString = "";
		MyApplication.loggedIn = false;
		MyApplication.cartCount = 0;
	}

	private static void login(String loginString) {
		UrlHelper.loginString = loginString;
		// Both are set: the string goes with requests, and the flag is what buyingNeedsLogin
		// leaves false to get the login action.
		MyApplication.loggedIn = true;
	}

	/** A request of the logged-in user straight to the stand-in, as the test's own look at its state. */
	private JSONObject call(String path) throws Exception {
		return new JSONObject(HttpClient.request(host, UrlHelper.baseOverride + path + UrlHelper.getCommonParams(host), 0, false, false));
	}

	/** The screen the activity starts next. */
	private static BaseActivity next(Activity from) {
		// Builds the started screen as a BaseActivity whatever class the intent names; the intent
		// supplies the action extras.
		return Robolectric.buildActivity(BaseActivity.class, nextIntent(from)).setup().get();
	}

	private static Intent nextIntent(Activity from) {
		// A one-slot array lets the lambda keep the intent it consumed, since
		// getNextStartedActivity removes it and a second read would miss it.
		Intent[] i = new Intent[1];
		assertTrue(AppRunner.waitFor(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null, 15000));
		return i[0];
	}

	private BaseActivity launch(int type, String param, String sourceId) {
		ActionItem a = new ActionItem();
		a.actionType = type;
		a.actionParam = param;
		// Item pages (202) take the item id from sourceId, while actionParam carries query text
		// such as the shop id.
		a.sourceId = sourceId;
		ActionLauncher.launch(host, a, null);
		return next(host);
	}

	@SuppressWarnings("unchecked")
	private static <T> T view(BaseActivity a) {
		// The screen's view is the first child of contentLayout, and the caller's target type
		// decides the cast.
		return (T) a.contentLayout.getChildAt(0);
	}

	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Opens the options panel with the button and waits until it is up. */
	private static void openPanel(BaseActivity item, int button) {
		WeShopDetailPageView v = view(item);
		click(item, button);
		// Waits for the panel to be expanded and for its animation to end before the caller clicks
		// inside it.
		assertTrue(AppRunner.waitFor(() -> !WeShopDetailPageView.isSkuPanelCollapsed(v) && !WeShopDetailPageView.isAnimating(v), 5000));
	}

	/** Picks province, city and district in the region picker the add screen opens; passes the choice back. */
	private static void pickRegion(BaseActivity add, int province, int city, int district) {
		click(add, R.id.add_province);
		BaseActivity[] level = { next(add), null, null };
		// The city and district indexes are shifted by 1 and 2 before clicking, so (1, 0, 0)
		// clicks rows 1, 1 and 2 of the three lists.
		int[] rows = { province, 1 + city, 2 + district };
		for (int i = 0; i < 3; i++) {
			ListView list = (ListView) level[i].findViewById(R.id.city_list);
			list.getAdapter().getView(rows[i], null, list).performClick();
			if (i < 2) {
				level[i + 1] = next(level[i]);
			}
		}
		// The district list finishes with 10000, and its result is passed up one level at a time
		// under request 60234 until it reaches the add screen.
		assertEquals(10000, shadowOf(level[2]).getResultCode());
		// Runs innermost first, because each level builds its own result from the one handed to
		// it.
		level[1].onActivityResult(60234, 10000, shadowOf(level[2]).getResultIntent());
		level[0].onActivityResult(60234, 10000, shadowOf(level[1]).getResultIntent());
		add.onActivityResult(60234, 10000, shadowOf(level[0]).getResultIntent());
	}

	/** Fills the add (or edit) screen and saves it; returns its result intent (10003 added, 10001 changed). */
	private static Intent saveReceiver(BaseActivity add, String name, int code) {
		((EditText) add.findViewById(R.id.add_address)).setText("8 Lake Road");
		((EditText) add.findViewById(R.id.add_name)).setText(name);
		((EditText) add.findViewById(R.id.add_mobile)).setText("13900000009");
		((EditText) add.findViewById(R.id.add_postcode)).setText("310000");
		// Submit saves the receiver; the wait ends when the screen sets the expected code, 10003
		// for a new receiver or 10001 for an edit.
		click(add, R.id.add_submit);
		assertTrue(AppRunner.waitFor(() -> shadowOf(add).getResultCode() == code, 10000));
		return shadowOf(add).getResultIntent();
	}

	@Test
	public void shopHomeListsAndSearches() {
		BaseActivity home = launch(200010, "&ShopID=1", "");
		WeShopShopHomeView v = view(home);
		// Shop 1 first lists two rows, and the title shows the shop name.
		assertTrue(AppRunner.waitFor(() -> WeShopShopHomeView.getRows(v).size() == 2, 10000));
		assertEquals("Bob's Corner", home.titleText.getText().toString());
		EditText search = WeShopShopHomeView.getSearchEditText(v);
		// touches with the search field empty collapse it while no view holds the focus
		home.contentLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		View list = v.findViewById(R.id.shop_list);
		// The second touch lands inside the list, one pixel above its bottom edge.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, list.getHeight() - 1, 0));
		search.performClick();
		shadowOf(home).setCurrentFocus(search); // Robolectric keeps the focus the listener hides the keyboard from
		search.setText("hat");
		// The keyboard's search action sends the query, and a single row matches hat.
		search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertTrue(AppRunner.waitFor(() -> WeShopShopHomeView.getRows(v).size() == 1, 10000));
		assertEquals("Straw hat", WeShopShopHomeView.getRows(v).get(0).left.name);
	}

	@Test
	public void itemPageShowsOptionsPriceStockAndFavourite() throws Exception {
		login("LS-alice");
		BaseActivity item = launch(202, "", "101");
		WeShopDetailPageView v = view(item);
		assertEquals("\u00a559.00", text(item, R.id.detail_price)); // pricetype 0: unit and price as sent
		assertEquals(2, WeShopDetailPageView.getColorViews(v).length);
		// Blue has no M: choosing Blue disables it; Blue / L is sku 1012 with 20 in stock
		WeShopDetailPageView.getColorViews(v)[1].performClick();
		assertTrue(!WeShopDetailPageView.getSizeViews(v)[0].isEnabled());
		WeShopDetailPageView.getSizeViews(v)[1].performClick();
		// Blue then L selects sku 1012.
		assertEquals(1012, WeShopDetailPageView.getSkuId(v));
		assertTrue(WeShopDetailPageView.getStockText(v).getText().toString().contains("20"));
		WeShopDetailPageView.getQuantityView(v).setCount(2);
		// 2 x 62.00 = 124.00, so this sku's unit price is 62.00, not the 59.00 shown before a
		// choice.
		assertTrue(WeShopDetailPageView.getTotalPriceText(v).getText().toString().endsWith("124.00"));
		click(item, R.id.detail_favorite);
		// The favourite goes through the server, and the count text changes once it answers.
		assertTrue(AppRunner.waitFor(() -> text(item, R.id.detail_favorite_count).equals("1"), 10000));
		// the pictures button lists the item's pictures
		click(item, R.id.detail_pictures);
		android.view.ViewGroup pictures = (android.view.ViewGroup) ((android.view.ViewGroup) next(item).contentLayout
				.getChildAt(0)).getChildAt(0);
		// The pictures screen shows one child per picture in the item's detail.
		assertEquals(WeShopDetailPageView.getDetail(v).pictures.size(), pictures.getChildCount());
		// alice follows the shop: the button leaves it, then joins it again, on the stand-in too
		for (int i = 0; i < 3; i++) {
			String label = item.getString(i % 2 == 0 ? R.string.subscribed_btn : R.string.subscribe_btn);
			assertTrue(AppRunner.waitFor(() -> text(item, R.id.detail_subscribe).equals(label), 10000));
			assertEquals(i % 2 == 1, call("/weshop/item/WsItemDetails.aspx?itemId=101").getJSONObject("favState").getBoolean("subscribed"));
			if (i < 2) {
				click(item, R.id.detail_subscribe);
			}
		}
	}

	@Test
	public void buyingNeedsLogin() {
		BaseActivity item = launch(202, "", "102");
		openPanel(item, R.id.detail_buy_now);
		click(item, R.id.detail_buy_now);
		// Without a login, buy now starts a screen whose ActionItem has type 200001 instead of an
		// order.
		assertEquals(200001, ((ActionItem) nextIntent(item).getSerializableExtra("ActionItem")).actionType);
	}

	@Test
	public void addToCartFollowsServerCountAndRefusesOverStock() throws Exception {
		login("LS-alice");
		BaseActivity item = launch(202, "", "104");
		WeShopDetailPageView v = view(item);
		openPanel(item, R.id.detail_add_cart);
		click(item, R.id.detail_add_cart);
		// alice had one line (the mug): the lamp makes two, on the badge and in MyApplication
		assertTrue(AppRunner.waitFor(() -> MyApplication.cartCount == 2, 10000));
		assertEquals("2", WeShopDetailPageView.getCartCountText(v).getText().toString());
		WeShopDetailPageView.getQuantityView(v).setCount(8);
		click(item, R.id.detail_add_cart);
		assertTrue(AppRunner.waitFor(() -> "Only 8 left".equals(ShadowToast.getTextOfLatestToast()), 10000));
		assertEquals(2, call("/weshop/order/WsShopCartListSimple.aspx?").getInt("count"));
	}

	@Test
	public void cartChecksEditsDeletesAndSums() throws Exception {
		login("LS-alice");
		// Adds the hat to alice's cart beside her two mugs before the cart opens.
		call("/weshop/order/WsShopCartAdd.aspx?ItemID=102&Num=1");
		BaseActivity cart = launch(250, "", "");
		WeShopCartView v = view(cart);
		ListView list = WeShopCartView.getListView(v);
		TextView total = WeShopCartView.getTotalText(v);
		assertEquals("85.00", total.getText().toString()); // mug 2 x 25 + hat 35
		// populateItems lays out the rows so getChildAt can reach them; child 0 carries the shop's
		// select icon, and child 1 is the mug.
		shadowOf(list).populateItems();
		// the mug's count 2 -> 3
		View mug = list.getChildAt(1);
		// A down event comes before the click, as a real tap gives, on delete_text, which here
		// opens the number dialog.
		mug.findViewById(R.id.delete_text).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		mug.findViewById(R.id.delete_text).performClick();
		((MyRange) WeShopCartView.getNumDialog(v).findViewById(R.id.range_picker)).setCount(3);
		WeShopCartView.getNumDialog(v).findViewById(R.id.range_confirm).performClick();
		// 3 x 25 + 35 = 110.00.
		assertTrue(AppRunner.waitFor(() -> total.getText().toString().equals("110.00"), 10000));
		// unchecking the mug leaves the hat; checking its shop takes it again
		shadowOf(list).populateItems();
		// cart_info_layout unchecks the mug, leaving the hat's 35.00; the shop's select icon then
		// checks all its lines again.
		list.getChildAt(1).findViewById(R.id.cart_info_layout).performClick();
		assertEquals("35.00", total.getText().toString());
		list.getChildAt(0).findViewById(R.id.shop_select_icon).performClick();
		assertEquals("110.00", total.getText().toString());
		// deleting the hat
		shadowOf(list).populateItems();
		// The last child's action_button deletes that line, the hat, once the dialog is confirmed:
		// 110 - 35 = 75.00.
		list.getChildAt(list.getChildCount() - 1).findViewById(R.id.action_button).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertTrue(AppRunner.waitFor(() -> total.getText().toString().equals("75.00"), 10000));
		assertEquals(1, call("/weshop/order/WsShopCartListSimple.aspx?").getInt("count"));
	}

	@Test
	public void checkoutWithNewReceiverSubmitsUnpaidOrders() throws Exception {
		login("LS-bob");
		// Bob's cart gets item 101 as sku 1011 once and item 103 twice, 109.00 together.
		call("/weshop/order/WsShopCartAdd.aspx?ItemID=101&SkuId=1011&Num=1");
		call("/weshop/order/WsShopCartAdd.aspx?ItemID=103&Num=2");
		BaseActivity cart = launch(250, "", "");
		click(cart, R.id.cart_checkout);
		BaseActivity order = next(cart);
		// The regex keeps only the trailing number of the total label.
		assertEquals("109.00", text(order, R.id.order_total).replaceAll(".*?([\\d.]+)$", "$1"));
		click(order, R.id.order_checkout); // no receiver yet: the form asks for one
		assertEquals("\u8bf7\u586b\u5199\u6536\u8d27\u5730\u5740\uff01", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		click(order, R.id.order_receiver);
		BaseActivity add = next(order);
		pickRegion(add, 1, 0, 0); // Zhejiang Hangzhou Xihu
		assertEquals("Xihu", text(add, R.id.add_district));
		// The add screen's result goes to the order screen under request 60234 with code 10003.
		order.onActivityResult(60234, 10003, saveReceiver(add, "Bob Li", 10003));
		// freight of both sellers: 8 + 6
		assertTrue(AppRunner.waitFor(() -> text(order, R.id.order_total).endsWith("123.00"), 10000));
		assertTrue(text(order, R.id.order_receiver_name).endsWith("Bob Li  13900000009"));
		ListView rows = (ListView) order.findViewById(R.id.order_cart_list);
		shadowOf(rows).populateItems();
		assertTrue(AppRunner.texts(rows.getChildAt(0)).contains("\u00a559.00")); // the seller's sum in the server's money
		((EditText) rows.getChildAt(0).findViewById(R.id.cart_quantity_input)).setText("gift wrap");
		click(order, R.id.order_checkout);
		Intent pay = nextIntent(order);
		assertEquals(WeShopPayActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals(10009, shadowOf(order).getResultCode());
		JSONObject unpaid = call("/weshop/order/WsOrderList.aspx?FilterType=3");
		assertEquals(2, unpaid.getJSONArray("orders").length());
		assertEquals(0, call("/weshop/order/WsShopCartListSimple.aspx?").getInt("count"));
		assertTrue(unpaid.toString().contains("gift wrap"));
		// the finish screen the paying ends on
		Intent done = new Intent(order, BaseActivity.class);
		ActionItem finish = new ActionItem();
		finish.actionType = 200003;
		BaseActivity fin = Robolectric.buildActivity(BaseActivity.class, done.putExtra("ActionItem", finish)).setup().get();
		click(fin, R.id.finish_orders);
		nextIntent(fin);
	}

	@Test
	public void buyNowMakesOneUnpaidOrder() throws Exception {
		login("LS-alice");
		int before = call("/weshop/order/WsOrderList.aspx?FilterType=3").getJSONArray("orders").length();
		BaseActivity item = launch(202, "", "101");
		WeShopDetailPageView v = view(item);
		openPanel(item, R.id.detail_buy_now);
		// The first colour and the first size, priced at 59.00, and two of them.
		WeShopDetailPageView.getColorViews(v)[0].performClick();
		WeShopDetailPageView.getSizeViews(v)[0].performClick();
		WeShopDetailPageView.getQuantityView(v).setCount(2);
		click(item, R.id.detail_buy_now);
		BaseActivity order = next(item);
		// 2 x 59 and 8 freight, to alice's default receiver
		assertTrue(AppRunner.waitFor(() -> text(order, R.id.submit_total).endsWith("126.00"), 10000));
		// Only the name part of the receiver label is compared.
		assertEquals("Alice Wang", text(order, R.id.submit_receiver_name).replaceAll(".*?(Alice Wang).*", "$1"));
		((EditText) order.findViewById(R.id.submit_comment)).setText("ring first");
		click(order, R.id.submit_button);
		assertEquals(WeShopPayActivity.class.getName(), nextIntent(order).getComponent().getClassName());
		JSONObject unpaid = call("/weshop/order/WsOrderList.aspx?FilterType=3");
		assertEquals(before + 1, unpaid.getJSONArray("orders").length());
		assertTrue(unpaid.toString().contains("ring first"));
		// bob has no receiver: the one he adds from the order shows at once, and its freight is asked
		login("LS-bob");
		BaseActivity hat = launch(202, "", "102");
		openPanel(hat, R.id.detail_buy_now);
		click(hat, R.id.detail_buy_now);
		BaseActivity bobs = next(hat);
		click(bobs, R.id.submit_receiver);
		BaseActivity add = next(bobs);
		pickRegion(add, 1, 0, 0);
		bobs.onActivityResult(60234, 10003, saveReceiver(add, "Bob Li", 10003));
		assertEquals("Bob Li", text(bobs, R.id.submit_receiver_name));
		assertEquals("13900000009", text(bobs, R.id.submit_receiver_phone));
		assertTrue(AppRunner.waitFor(() -> text(bobs, R.id.submit_total).endsWith("40.00"), 10000)); // 35 and 5 freight
	}

	@Test
	public void receiversAddEditAndSelect() throws Exception {
		login("LS-alice");
		BaseActivity mgt = launch(210, "", "");
		ListView list = (ListView) mgt.findViewById(R.id.receiver_list);
		// Alice starts with one receiver.
		assertEquals(1, list.getAdapter().getCount());
		click(mgt, R.id.receiver_add);
		BaseActivity add = next(mgt);
		pickRegion(add, 0, 0, 1); // Beijing Beijing Xicheng
		mgt.onActivityResult(60234, 10003, saveReceiver(add, "Ann Zhao", 10003));
		assertTrue(AppRunner.waitFor(() -> list.getAdapter().getCount() == 2, 10000));
		// the new one's page, then its edit screen: a new name is saved on the stand-in
		list.getAdapter().getView(1, null, list).findViewById(R.id.edit_button).performClick();
		BaseActivity detail = next(mgt);
		assertEquals("Xicheng", text(detail, R.id.rd_district));
		click(detail, R.id.rd_edit);
		BaseActivity edit = next(detail);
		saveReceiver(edit, "Ann Qian", 10001);
		assertTrue(call("/weshop/user/WsReceiverList.aspx?").toString().contains("Ann Qian"));
		// choosing one hands it back
		list.getAdapter().getView(0, null, list).findViewById(R.id.select_button).performClick();
		assertEquals(10002, shadowOf(mgt).getResultCode());
		assertEquals("Alice Wang", ((unnamed.ReceiverInfo) shadowOf(mgt).getResultIntent().getSerializableExtra("ReceiverInfo")).receiverName);
	}
}
