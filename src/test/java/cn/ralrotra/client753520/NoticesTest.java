package cn.ralrotra.client753520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import cn.ralrotra.push.TuisongService;
import java.lang.reflect.Field;
import java.time.LocalTime;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import stubs.server.PushServer;
import stubs.server.StandInServer;
import unnamed.UrlHelper;

/** Notices by polling and by push, the notice dialog, the start after boot. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Robolectric's shadow of this manager records the posted notifications, which notified() and
	 * the polling test read back.
	 */
	private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	private StandInServer server;
	private PushServer push;

	@Before
	public void start() {
		server = AppRunner.startServer();
	}

	@After
	public void stop() {
		server.stop();
		// Only the push test starts a push server, so the field stays null in the others.
		if (push != null) {
			push.stop();
		}
		// Static fields outlive the test instance, so they are reset here to keep a later test
		// from reusing this test's push port or login string.
		TuisongService.portOverride = 0;
		UrlHelper.loginString = "";
	}

	/** The settings screen's and the login's saved values. */
	private void settings(boolean background, String startHour, String endHour, String login) {
		// Both files are written with commit(), which is synchronous, so the values are stored
		// before the service or receiver under test reads them.
		app.getSharedPreferences("cn.ralrotra.client753520_preferences", 0).edit().putBoolean("bgnotification", background)
				.putString("starttime", startHour).putString("endtime", endHour).commit();
		app.getSharedPreferences("login", 0).edit().putString("loginstr", login).commit();
	}

	/** Waits for the notification and answers the intent its tap starts. */
	private Intent notified() {
		// Waits up to 10 seconds because the notice is posted only after a fetch or a push arrives
		// off the test thread; only the first notification is inspected.
		assertTrue("notified", AppRunner.waitFor(() -> !shadowOf(notifications).getAllNotifications().isEmpty(), 10000));
		// The content intent is a PendingIntent, and its shadow gives back the Intent it wraps,
		// which is what a tap would start.
		return shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
	}

	@Test
	@SuppressWarnings("unchecked")
	public void pollingInsideTheHoursPostsTheNoticeThatOpensMain() throws Exception {
		// Uses the hour after the current one, wrapping 23 to 0, as both start and end; at 14:xx,
		// for example, both become "15", and the first alarm fires outside the notice hours.
		String otherHour = String.valueOf((LocalTime.now().getHour() + 1) % 24);
		settings(true, otherHour, otherHour, "LS-alice");
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Background data on and a connected Wi-Fi network give the service a usable network state
		// to check.
		shadowOf(cm).setBackgroundDataSetting(true);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// Creating the service schedules the alarm; the test then takes its PendingIntent and
		// fires it by hand.
		Robolectric.buildService(CheckNewService.class).create();
		PendingIntent alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation;
		// outside the hours the alarm posts nothing
		alarm.send();
		// Idling the main looper runs the work that send() queued, so the empty check below sees
		// the final state.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
		// A window of 0 to 23 covers every hour, so the same alarm now fetches and posts.
		settings(true, "0", "23", "LS-alice");
		alarm.send();
		Intent open = notified();
		// lastID is stored as text and now holds the id of the notice just posted, 2.
		assertEquals("2", app.getSharedPreferences("cn.ralrotra.client753520_preferences", 0).getString("lastID", ""));
		// The tap intent is replayed into AlarmAlert, which shows the notice text in an
		// AlertDialog.
		AlarmAlert alert = Robolectric.buildActivity(AlarmAlert.class, open).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Summer sale: straw hats 20% off", shadowOf(dialog).getMessage().toString());
		// Confirming the dialog starts main with the notice's target type, target id and new last
		// id, and finishes the alert.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent main = shadowOf(alert).getNextStartedActivity();
		assertEquals(main.class.getName(), main.getComponent().getClassName());
		assertEquals(202, main.getIntExtra("ZhuiType", 0));
		assertEquals(102, main.getIntExtra("ZhuiID", 0));
		assertEquals(2, main.getLongExtra("NewLastID", 0));
		assertTrue(alert.isFinishing());
		// a later notice's notification opens with that notice
		((List<Object>) standInData().get("notices")).add(Map.of("id", 3, "content", "New arrivals", "zhuiType", 0, "zhuiId", 0));
		alarm.send();
		// notified() is re-read on each try, so the wait passes once the first notification
		// carries id 3.
		assertTrue(AppRunner.waitFor(() -> notified().getLongExtra("NewLastID", 0) == 3, 10000));
		assertEquals("New arrivals", notified().getStringExtra("NewContent"));
	}

	@Test
	public void aPushedNoticeBecomesTheNotification() {
		settings(true, "0", "23", "LS-alice");
		// Port 0 lets the system pick a free port, and the service is pointed at that port through
		// the static override.
		push = PushServer.start(0);
		TuisongService.portOverride = push.port();
		// The service connects after startCommand; the wait retries send() until it returns a
		// positive value, which the test takes as a connected receiver.
		Robolectric.buildService(TuisongService.class).create().startCommand(0, 1);
		assertTrue("connected", AppRunner.waitFor(() -> push.send("LS-alice", 1, 2, 77, "Pushed hello", 202, 102) > 0, 10000));
		Intent open = notified();
		assertEquals(AlarmAlert.class.getName(), open.getComponent().getClassName());
		assertEquals("Pushed hello", open.getStringExtra("NewContent"));
		assertEquals(77, open.getLongExtra("NewLastID", 0));
		assertEquals(202, open.getIntExtra("ZhuiType", 0));
	}

	@Test
	@Config(qualifiers = "mcc997")
	public void pushModeStartBindsTheDeviceTokenAndStartsThePushService() throws Exception {
		// Under the mcc997 qualifier's resources, main is expected to start the push service and
		// bind the device id set below.
		settings(true, "0", "23", "LS-alice");
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-42");
		Robolectric.buildActivity(main.class).setup();
		assertTrue("started", AppRunner.waitFor(() -> shadowOf(app).peekNextStartedService() != null, 10000));
		assertEquals(TuisongService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		// the stand-in keeps the bound token under alice's user id
		assertEquals("dev-42", ((Map<?, ?>) standInData().get("pushTokens")).get("1"));
	}

	/** The stand-in's live data set. */
	private Map<?, ?> standInData() throws Exception {
		// Reflection reaches StandInServer's private data field and then that object's root map,
		// the live data the server answers from, so edits show up in later requests.
		Field data = StandInServer.class.getDeclaredField("data");
		data.setAccessible(true);
		Field root = data.getType().getDeclaredField("root");
		root.setAccessible(true);
		return (Map<?, ?>) root.get(data.get(server));
	}

	@Test
	public void bootRestoresTheLoginAndStartsTheModesServiceElseExits() {
		settings(true, "0", "23", "LS-saved");
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("LS-saved", UrlHelper.loginString);
		// The notify_url string decides the service: "http" means the polling service and any
		// other value the push service.
		String service = app.getString(R.string.notify_url).equals("http") ? CheckNewService.class.getName() : TuisongService.class.getName();
		// The receiver's started intent carries the service class name as its action, so the
		// action is what gets compared.
		assertEquals(service, shadowOf(app).getNextStartedService().getAction());
		// background notification off, or no saved login: the open screens close
		for (boolean off : new boolean[] {true, false}) {
			BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();
			settings(!off, "0", "23", off ? "LS-saved" : "");
			app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(screen.isFinishing());
			assertEquals(null, shadowOf(app).getNextStartedService());
		}
	}
}
