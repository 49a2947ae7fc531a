package cn.ralrotra.client753520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;
import cn.ralrotra.client753520.view.WeShopLoginView;
import cn.ralrotra.client753520.view.WeShopPersonalCenterView;
import cn.ralrotra.client753520.view.WeShopUserInfoView;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.StandInServer;
import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.DensityUtil;
import unnamed.UrlHelper;

/** Register, logout, login by name or phone code, auto-register, account changes, my page, personal centre, settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	/**
	 * Exact toast text for a rejected login. Tests compare it with equals, so a changed wording
	 * fails them.
	 */
	private static final String WRONG = "Wrong user name or password";
	/**
	 * Its targets list records request targets, which the tests scan for passwords.
	 */
	private StandInServer server;

	@Before
	public void start() {
		server = AppRunner.startServer();
		// Static fields can keep values from an earlier test, so every test starts logged out with
		// app type 0.
		UrlHelper.loginString = "";
		MyApplication.loggedIn = false;
		MyApplication.appType = 0;
	}

	@After
	public void stop() {
		server.stop();
	}

	private static void waitFor(BooleanSupplier condition) {
		// A condition still false after 15 seconds fails the test instead of letting it hang.
		assertTrue(AppRunner.waitFor(condition, 15000));
	}

	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		// setup() takes the activity through create, start and resume, so its views exist on
		// return. Every activity gets isExtends=true.
		return Robolectric.buildActivity(type, intent.putExtra("isExtends", true)).setup().get();
	}

	/** The first view of this type under root whose text (if a text view) is text; text null: any. */
	private static <T extends View> T find(View root, Class<T> type, String text) {
		// With a text given, a matching instance is cast to TextView, so a text is only meaningful
		// for text view types. The search is depth-first and checks the root before its children.
		if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
			return type.cast(root);
		}
		// The instanceof check in the loop condition lets a leaf view end the search with no cast.
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			T found = find(((ViewGroup) root).getChildAt(i), type, text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	private static void register(String name, String password) {
		RegActivity reg = open(RegActivity.class, new Intent());
		type(reg, R.id.reg_name, name);
		type(reg, R.id.reg_password, password);
		reg.findViewById(R.id.reg_submit).performClick();
		// A finishing RegActivity is the sign that the registration succeeded.
		waitFor(reg::isFinishing);
	}

	/**
	 * Returns without waiting, so a caller can check either a failure (toast, screen still open)
	 * or a success (screen finishing).
	 */
	private static LoginActivity login(String name, String password) {
		LoginActivity a = open(LoginActivity.class, new Intent());
		type(a, R.id.login_username_input, name);
		type(a, R.id.login_password_input, password);
		a.findViewById(R.id.login_submit).performClick();
		return a;
	}

	/** Runs an action from a host screen and opens the page it starts. */
	private static BaseActivity page(ActionItem item) {
		OptionListActivity host = open(OptionListActivity.class, new Intent());
		ActionLauncher.launch(host, item, null);
		// The action may first call the server, so this waits until the host has started an
		// activity.
		waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
		// getNextStartedActivity consumes the intent, which a BaseActivity is then built from.
		return Robolectric.buildActivity(BaseActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
	}

	private static BaseActivity page(int actionType) {
		ActionItem item = new ActionItem();
		item.actionType = actionType;
		return page(item);
	}

	/** The settings row of this option type. */
	private static View optionRow(OptionListActivity a, int type) {
		// Adapter item ids are the option types, so the search is by id and not by position.
		ListAdapter adapter = a.listView.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			if (adapter.getItemId(i) == type) {
				// A fresh row is built with a null convertView, and its click listener is whatever
				// getView set on it.
				return adapter.getView(i, null, a.listView);
			}
		}
		throw new AssertionError("no row " + type);
	}

	private static void pull(View v, int y) {
		// Each step is {action, time}. DOWN at 0 ms at y, MOVE at 150 ms at y+150, MOVE and UP at
		// 300 ms at y+300, all at x 200. That makes a 300 px downward drag.
		for (int[] step : new int[][] { { 0, 0 }, { 2, 150 }, { 2, 300 }, { 1, 300 } }) {
			v.dispatchTouchEvent(MotionEvent.obtain(0, step[1], step[0], 200, y + step[1], 0));
		}
	}

	@Test
	public void registerLogoutAndLogin() {
		register("zed", "secret1");
		assertTrue(MyApplication.loggedIn);
		OptionListActivity options = open(OptionListActivity.class, new Intent());
		// Option row 4 is logout. It asks for confirmation, then finishes the list with result
		// code 10099.
		optionRow(options, 4).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(options::isFinishing);
		assertEquals(10099, shadowOf(options).getResultCode());
		assertFalse(MyApplication.loggedIn);
		LoginActivity bad = login("zed", "wrong");
		waitFor(() -> WRONG.equals(ShadowToast.getTextOfLatestToast()));
		// A wrong password only shows the toast and leaves the login screen open.
		assertFalse(bad.isFinishing());
		LoginActivity good = login("zed", "secret1");
		waitFor(good::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(good).getResultCode());
		// The login string kept in memory is the one saved under prefs "login"/"loginstr".
		assertEquals(UrlHelper.loginString, good.getSharedPreferences("login", 0).getString("loginstr", "-"));
		// the login string goes with later requests: my page (login only) shows the user
		assertTrue(AppRunner.texts(page(260).contentLayout).contains("zed"));
		// logout from the account page ends the session in memory too
		UserInfoActivity info = open(UserInfoActivity.class, new Intent());
		info.findViewById(R.id.logout_text).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor(info::isFinishing);
		// Logging out from the account page clears the static login string, not only the saved
		// one.
		assertEquals("", UrlHelper.loginString);
		// then my page asks to log in first in a plain message: no follow-up that the app cannot run
		ActionItem me = new ActionItem();
		me.actionType = 260;
		ActionLauncher.launch(open(OptionListActivity.class, new Intent()), me, null);
		waitFor(() -> "Please log in first".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
	}

	@Test
	public void phoneLoginWithSentCode() throws Exception {
		LoginActivity login = open(LoginActivity.class, new Intent());
		// The login screen's "forgot" label opens the phone login page.
		find(login.contentLayout, TextView.class, login.getString(R.string.label_forgot)).performClick();
		Intent phone = shadowOf(login).getNextStartedActivity();
		BaseActivity a = Robolectric.buildActivity(BaseActivity.class, phone).setup().get();
		WeShopLoginView v = find(a.contentLayout, WeShopLoginView.class, null);
		WeShopLoginView.getPhoneEdit(v).setText("13800000001");
		String before = WeShopLoginView.getSendCodeButton(v).getText().toString();
		WeShopLoginView.getSendCodeButton(v).performClick();
		// The send button's text changes when the countdown starts, before the server has stored
		// the code.
		waitFor(() -> !before.equals(WeShopLoginView.getSendCodeButton(v).getText().toString()));
		// the "SMS": the stand-in tells its code in the message (a new send replaces the code). The
		// countdown starts before the app's own send is served; should that send come after this
		// one, its code is the one that counts, and a second try reads that.
		for (int i = 0; i < 2 && !a.isFinishing(); i++) {
			try (InputStream in = new URL(UrlHelper.baseOverride + "/weshop/login/WsUserLoginSendPhoneCode.aspx?phone=13800000001").openStream()) {
				// The (?s) flag lets .* cross line breaks, so the digits after "no SMS: " are
				// pulled out of the whole body.
				WeShopLoginView.getCodeEdit(v).setText(new String(in.readAllBytes(), "UTF-8").replaceAll("(?s).*no SMS: (\\d+).*", "$1"));
			}
			a.findViewById(R.id.text_forget).performClick();
			// The five-second wait ignores its result, so a wrong code leads to the second try
			// instead of a failure.
			AppRunner.waitFor(a::isFinishing, 5000);
		}
		assertTrue(a.isFinishing());
		assertTrue(MyApplication.loggedIn);
		assertFalse(UrlHelper.loginString.isEmpty());
		// Feeding RESULT_OK back from the phone page finishes the login screen as well.
		shadowOf(login).receiveResult(phone, Activity.RESULT_OK, null);
		assertTrue(login.isFinishing());
	}

	@Test
	public void autoRegisterShowsCredentials() {
		main home = Robolectric.buildActivity(main.class).setup().get();
		SharedPreferences saved = home.getSharedPreferences("login", 0);
		waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog
				&& String.valueOf(shadowOf((AlertDialog) d).getMessage()).contains(saved.getString("username", "?") + "\nPassword：" + saved.getString("password", "?"))));
		// The auto-registered session is both in memory and saved.
		assertEquals(UrlHelper.loginString, saved.getString("loginstr", "?"));
	}

	@Test
	public void passwordChangeMakesOldFail() {
		register("amy", "secret1");
		ManageAccountActivity manage = open(ManageAccountActivity.class, new Intent());
		// Account list position 1 opens the password change.
		manage.accountListView.performItemClick(null, 1, 1);
		ChangePasswordActivity change = open(ChangePasswordActivity.class, shadowOf(manage).getNextStartedActivity());
		type(change, R.id.old_password_input, "secret1");
		type(change, R.id.new_password_input, "secret2");
		change.findViewById(R.id.change_password_submit).performClick();
		waitFor(change::isFinishing);
		// The old password must now be rejected with the same toast.
		login("amy", "secret1");
		waitFor(() -> WRONG.equals(ShadowToast.getTextOfLatestToast()));
		LoginActivity again = login("amy", "secret2");
		waitFor(again::isFinishing);
		// passwords travel in request bodies, never in a URL
		assertTrue(server.targets.stream().noneMatch(t -> t.contains("secret")));
	}

	@Test
	public void nameChangeShowsOnMyPage() {
		register("bea", "secret1");
		ManageAccountActivity manage = open(ManageAccountActivity.class, new Intent());
		// Position 0 opens the name change, whose field with id old_username_input gets the
		// current password.
		manage.accountListView.performItemClick(null, 0, 0);
		ChangeUsernameActivity change = open(ChangeUsernameActivity.class, shadowOf(manage).getNextStartedActivity());
		type(change, R.id.old_username_input, "secret1");
		type(change, R.id.new_username_input, "bea2");
		change.findViewById(R.id.change_username_submit).performClick();
		waitFor(change::isFinishing);
		assertTrue(AppRunner.texts(page(260).contentLayout).contains("bea2"));
		// The password typed for the name change must not appear in any request target either.
		assertTrue(server.targets.stream().noneMatch(t -> t.contains("secret")));
	}

	@Test
	public void myPage() {
		LoginActivity in = login("alice", "alice123");
		waitFor(in::isFinishing);
		BaseActivity my = page(260);
		WeShopUserInfoView v = find(my.contentLayout, WeShopUserInfoView.class, null);
		// A hidden loading view means the user data has arrived and been drawn.
		waitFor(() -> WeShopUserInfoView.getLoadingView(v).getVisibility() == View.GONE);
		List<String> texts = AppRunner.texts(v);
		assertTrue(texts.toString(), texts.containsAll(List.of("alice", "Messages", "My favourites", "My addresses")));
		// pulled down, the page follows and slides back
		pull(v, 100);
		// After the 300 px pull the content settles back with a top margin of minus 150 dip,
		// converted to pixels by DensityUtil.
		waitFor(() -> ((ViewGroup.MarginLayoutParams) WeShopUserInfoView.getContentView(v).getLayoutParams()).topMargin
				== -DensityUtil.dipToPx(my, 150));
		// my home opens the personal centre of this user
		find(v, TextView.class, my.getString(R.string.my_home)).performClick();
		waitFor(() -> shadowOf(my).peekNextStartedActivity() != null);
		BaseActivity home = Robolectric.buildActivity(BaseActivity.class, shadowOf(my).getNextStartedActivity()).setup().get();
		// The personal centre shows the display name "Alice", not the login name.
		assertTrue(AppRunner.texts(home.contentLayout).contains("Alice"));
	}

	@Test
	public void personalCentrePointsSignInAndTabs() {
		LoginActivity in = login("alice", "alice123");
		waitFor(in::isFinishing);
		// Action type 200009 opens the personal centre of the logged-in user.
		WeShopPersonalCenterView center = find(page(200009).contentLayout, WeShopPersonalCenterView.class, null);
		int points = Integer.parseInt(WeShopPersonalCenterView.getMemberInfo(center).points);
		assertTrue(AppRunner.texts(center).contains("Points " + points));
		assertTrue("products in pairs", WeShopPersonalCenterView.getPairAdapter(center).getCount() > 0);
		WeShopPersonalCenterView.getSignInStateText(center).performClick();
		waitFor(() -> WeShopPersonalCenterView.getMemberInfo(center).signedIn);
		// Signing in adds 5 points, as the server reports them.
		assertEquals(points + 5, Integer.parseInt(WeShopPersonalCenterView.getMemberInfo(center).points));
		// pulled down, the page loads again with the new points
		pull(center, WeShopPersonalCenterView.getListView(center).getTop() + 5);
		// The trailing comma keeps "Points 15" from matching text such as "Points 150".
		waitFor(() -> AppRunner.texts(center).toString().contains("Points " + (points + 5) + ","));
		find(center, TextView.class, "Posts").performClick();
		// The Posts tab creates its coupon adapter only once it is chosen.
		waitFor(() -> WeShopPersonalCenterView.getCouponAdapter(center) != null);
		find(center, TextView.class, "Orders").performClick();
		waitFor(() -> WeShopPersonalCenterView.getOrderAdapter(center) != null
				&& !WeShopPersonalCenterView.getOrders(center).isEmpty());
		// on Carol's centre: follow (its answer's dialog hands back a reload), then unfollow
		ActionItem carol = new ActionItem();
		carol.actionType = 200009;
		// The parameter is appended to the request and selects another user's centre.
		carol.actionParam = "&UserId=3";
		BaseActivity page = page(carol);
		WeShopPersonalCenterView other = find(page.contentLayout, WeShopPersonalCenterView.class, null);
		WeShopPersonalCenterView.getFollowButton(other).performClick();
		waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
		// Result code 0 sent back to the dialog activity that the follow answer started lets the
		// page reload.
		shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), 0, null);
		waitFor(() -> WeShopPersonalCenterView.getProfile(other).followed);
		assertEquals(1, WeShopPersonalCenterView.getProfile(other).fansCount);
		WeShopPersonalCenterView.getFollowButton(other).performClick();
		waitFor(() -> !WeShopPersonalCenterView.getProfile(other).followed);
		// A freshly opened page shows 0 fans, so the unfollow reached the server and was not only
		// changed on screen.
		assertEquals(0, WeShopPersonalCenterView.getProfile(find(page(carol).contentLayout, WeShopPersonalCenterView.class, null)).fansCount);
	}

	@Test
	public void settingsRows() throws Exception {
		OptionListActivity options = open(OptionListActivity.class, new Intent());
		// Row 1 shows a dialog whose message begins with the app name.
		optionRow(options, 1).performClick();
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
				.startsWith(options.getString(R.string.app_name)));
		// the update check (the row of type 3, listed) answers from the server's data
		optionRow(options, 3).performClick();
		waitFor(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("2.0.0"));
		// a notification setting changed in the local settings (row 2) is what the notice job reads
		optionRow(options, 2).performClick();
		LocalSettingsActivity s = Robolectric.buildActivity(LocalSettingsActivity.class, shadowOf(options).getNextStartedActivity()).setup().get();
		CheckBoxPreference notify = (CheckBoxPreference) s.findPreference("bgnotification");
		// Calls the change listeners directly, as a user's change would.
		notify.getOnPreferenceChangeListener().onPreferenceChange(notify, true);
		ListPreference interval = (ListPreference) s.findPreference("interval");
		// 3600000 ms is one hour, shown as "Every hour".
		interval.getOnPreferenceChangeListener().onPreferenceChange(interval, "3600000");
		assertEquals("Every hour", interval.getSummary().toString());
		// Creating the notice service schedules its alarm, whose interval must be the hour just
		// chosen.
		Robolectric.buildService(CheckNewService.class).create();
		AlarmManager alarms = (AlarmManager) s.getSystemService(Activity.ALARM_SERVICE);
		assertEquals(3600000L, shadowOf(alarms).getNextScheduledAlarm().interval);
		// with appType 26 (from the config) the clear-cache row deletes the cached icons
		MyApplication.appType = 26;
		OptionListActivity small = open(OptionListActivity.class, new Intent());
		File cached = new File(small.getFilesDir(), "ZHUI_ICONCACHE_1");
		assertTrue(cached.createNewFile());
		// Row 7 is clear cache. It must delete the icon cache file created just before.
		optionRow(small, 7).performClick();
		assertFalse(cached.exists());
	}
}
