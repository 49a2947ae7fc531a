/*
 * Runs server forms, API actions, the shake screen and device actions through ActionLauncher
 * against a local server that is created before each test and stopped after it. Each test builds
 * an ActionItem and launches it from a plain host activity. run() waits until the host has started
 * a screen and pops that intent, and Robolectric then builds the named activity from it. Form
 * tests share openForm, which waits until both spinners exist, so the form has finished loading
 * before any field is read. Dialog texts are polled with AppRunner.waitFor because they arrive
 * after a delay. click() idles the main looper so that button handlers have run before the next
 * assertion.
 */
package cn.ralrotra.client753520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import cn.ralrotra.client753520.component.AlertDialogActivity;
import cn.ralrotra.client753520.view.ActionView;
import cn.ralrotra.client753520.view.CShakeView;
import com.google.zxing.client.android.CaptureActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import stubs.server.StandInServer;
import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.StringPair;

/** Server forms (type 3), API actions (type 4), the shake screen and the device actions. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {
	/**
	 * The server for one test. start() creates it and stop() shuts it after each test.
	 */
	private StandInServer server;
	private Activity host;

	@Before
	public void start() {
		server = AppRunner.startServer();
		// A bare Activity that only launches actions. Its shadow records each screen an action
		// starts.
		host = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void stop() {
		server.stop();
	}

	/**
	 * Builds a bare ActionItem with the given type and id. zid is always 1 and every other field
	 * keeps its default, so callers set listType, sourceId or actionParam themselves.
	 */
	private static ActionItem action(int type, int id) {
		ActionItem a = new ActionItem();
		a.actionType = type;
		a.actionId = id;
		a.zid = 1;
		return a;
	}

	/** Runs the action from host and returns the screen it starts. */
	private Intent run(ActionItem a) {
		ActionLauncher.launch(host, a, null);
		// Peeking first leaves the intent queued until waitFor succeeds. getNextStartedActivity
		// then removes it, so the next run() sees only the screen that its own action started.
		// Fails after 10 seconds.
		assertTrue(AppRunner.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null, 10000));
		return shadowOf(host).getNextStartedActivity();
	}

	/**
	 * Depth-first, pre-order collection of every view that is an instance of type, v included.
	 * Matches are appended to out in layout order, which is why callers can use get(0) and get(1)
	 * to pick fields in form order. A view that is not a ViewGroup ends the recursion through the
	 * loop condition.
	 */
	private static <T extends View> List<T> views(View v, Class<T> type, List<T> out) {
		if (type.isInstance(v)) {
			out.add(type.cast(v));
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			views(((ViewGroup) v).getChildAt(i), type, out);
		}
		return out;
	}

	private static <T extends View> List<T> views(Activity a, Class<T> type) {
		// Starts at the window's decor view, so every view in the activity window is searched, not
		// only the content layout.
		return views(a.getWindow().getDecorView(), type, new ArrayList<T>());
	}

	private static Button button(Activity a, String text) {
		// Only buttons that are shown and whose text matches exactly qualify. findFirst().get()
		// throws NoSuchElementException when none match, so the test fails at once instead of
		// waiting.
		return views(a, Button.class).stream().filter(b -> b.isShown() && b.getText().toString().equals(text)).findFirst().get();
	}

	private ActivityController<BaseActivity> openForm() {
		// Opens form 31 (action type 3). The fields are built after the form loads, so readiness
		// is judged by exactly two spinners appearing within 5 seconds.
		ActivityController<BaseActivity> c = Robolectric.buildActivity(BaseActivity.class, run(action(3, 31))).setup();
		assertTrue(AppRunner.waitFor(() -> views(c.get(), Spinner.class).size() == 2, 5000));
		return c;
	}

	/** Clicks a button of the dialog shown last. */
	private static void click(int which) {
		// which is one of the AlertDialog.BUTTON_* constants. Idling the main looper runs whatever
		// the click posted, such as finishing the activity, before the caller asserts.
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Sends the form and waits for the message the app shows. */
	private static void send(Activity form, String message) {
		// Waits up to 10 seconds for the latest dialog's message to equal message exactly. A
		// dialog with other text does not fail the wait; polling simply continues.
		button(form, "Send").performClick();
		assertTrue(message, AppRunner.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& message.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()), 10000));
	}

	@Test
	public void formBuildsEachFieldKind() {
		BaseActivity form = openForm().get();
		// Every label, option and button text in the list must appear somewhere in the form. The
		// counts pin exactly two check boxes and four text inputs.
		assertEquals("Feedback", form.titleText.getText().toString());
		assertTrue(AppRunner.texts(form.getWindow().getDecorView()).containsAll(List.of("Your message", "Copies", "Date",
				"Province", "City", "Topics", "Delivery", "Quality", "Note", "Photo", "Take a photo", "Attachment",
				"Choose a file", "Our shop", "Send")));
		assertEquals(2, views(form, CheckBox.class).size());
		assertEquals(4, views(form, EditText.class).size());
	}

	@Test
	public void dependentSpinnerFillsFromCatalog() {
		List<Spinner> spinners = views(openForm().get(), Spinner.class);
		// Selecting the second entry of the first spinner makes the form fill the second spinner.
		// Its adapter may still be null until that happens, hence the null check before the count
		// of 2 and the Ningbo entry at index 1.
		spinners.get(0).setSelection(1);
		assertTrue(AppRunner.waitFor(() -> spinners.get(1).getAdapter() != null && spinners.get(1).getAdapter().getCount() == 2
				&& "Ningbo".equals(spinners.get(1).getAdapter().getItem(1)), 10000));
	}

	@Test
	public void requiredFieldEmptyIsRefused() {
		// The first text field is left empty, so sending must bring up this refusal instead of the
		// success message.
		send(openForm().get(), "Your message is required");
	}

	@Test
	public void validSubmitIsStoredAndShown() {
		BaseActivity form = openForm().get();
		views(form, EditText.class).get(0).setText("Fast delivery, thanks");
		views(form, CheckBox.class).get(1).setChecked(true);
		// topic "1" is kept apart from topic "11"
		StringPair topics = ActionView.getCheckedValues(views(form, ActionView.class).get(0)).get(0);
		// topics is the live pair behind the topic check boxes. The second box (11) was checked
		// first, so checking the first box (1) appends after it and gives "11,1,". Unchecking the
		// first box then leaves "11,", which shows that removal matches the whole value "1," and
		// does not cut into "11,".
		views(form, CheckBox.class).get(0).setChecked(true);
		assertEquals("11,1,", topics.second);
		views(form, CheckBox.class).get(0).setChecked(false);
		assertEquals("11,", topics.second);
		send(form, "Thank you, your entry was received");
		// Dismissing the success dialog with its negative button must finish the form.
		click(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(form.isFinishing());
	}

	@Test
	public void uiControlAfterSuccess() {
		// Each value gets a fresh form. uiControl is overwritten on the page's first action after
		// the form has loaded, so it applies to the coming submit. With 6 the form sets result
		// code 2 and finishes. With 7 or 8 it starts main, and only 8 sets the RELOAD extra.
		for (int ui : new int[] {6, 7, 8}) {
			BaseActivity form = openForm().get();
			views(form, EditText.class).get(0).setText("entry " + ui);
			ActionView.getPage(views(form, ActionView.class).get(0)).actions.get(0).uiControl = ui;
			send(form, "Thank you, your entry was received");
			click(AlertDialog.BUTTON_NEGATIVE);
			if (ui == 6) {
				assertEquals(2, shadowOf(form).getResultCode());
				assertTrue(form.isFinishing());
			} else {
				Intent home = shadowOf(form).getNextStartedActivity();
				assertEquals(main.class.getName(), home.getComponent().getClassName());
				assertEquals(ui == 8, home.getBooleanExtra("RELOAD", false));
			}
		}
	}

	@Test
	public void apiActionShowsResultWithFollowUp() {
		// API action 32 (type 4) shows its answer in AlertDialogActivity. The server keeps state
		// between the two runs of this test, which is why the second run gets a different message.
		Intent shown = run(action(4, 32));
		assertEquals(AlertDialogActivity.class.getName(), shown.getComponent().getClassName());
		AlertDialogActivity dialog = Robolectric.buildActivity(AlertDialogActivity.class, shown).setup().get();
		assertEquals("Checked in: +5 points", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		click(AlertDialog.BUTTON_POSITIVE);
		// On the success dialog, the positive button sets result code 2.
		assertEquals(2, shadowOf(dialog).getResultCode());
		// run again: refused, and the button runs the follow-up action
		AlertDialogActivity again = Robolectric.buildActivity(AlertDialogActivity.class, run(action(4, 32))).setup().get();
		assertEquals("You have checked in already", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Uri.parse("https://example.com/points-rules"), shadowOf(again).getNextStartedActivity().getData());
	}

	@Test
	public void shakeShowsResult() {
		SensorManager sensors = (SensorManager) host.getSystemService(Context.SENSOR_SERVICE);
		// An accelerometer is added to the shadow sensor manager, so getDefaultSensor returns a
		// sensor for the shake view to listen to.
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		ActionItem list = action(1, 40);
		// A list action with listType 11 opens a screen that holds a CShakeView.
		list.listType = 11;
		BaseActivity screen = Robolectric.buildActivity(BaseActivity.class, run(list)).setup().get();
		CShakeView shake = views(screen, CShakeView.class).get(0);
		// A single reading of 30, 5, 9 must count as a shake. The result panel becomes visible
		// only after the answer arrives, hence the wait.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {30, 5, 9}).build());
		assertTrue(AppRunner.waitFor(() -> CShakeView.getContent(shake).getVisibility() == View.VISIBLE, 10000));
		String title = CShakeView.getTitleView(shake).getText().toString();
		assertTrue(title, List.of("Lucky cup", "Straw hat").contains(title));
		// The shake sound must have been played through the view's SoundPool.
		assertTrue(shadowOf(CShakeView.getSoundPlayer(shake).soundPool).wasResourcePlayed(R.raw.shake));
		CShakeView.getDetailButton(shake).performClick();
		assertEquals(Uri.parse("https://example.com/" + title.toLowerCase().replace(' ', '-')),
				shadowOf(screen).getNextStartedActivity().getData());
	}

	@Test
	public void deviceActionsStartTheirIntents() {
		// The assertions below pin each type: 100 dials the number in sourceId, 101 views the URL
		// in sourceId, 14 starts the app named by PackageID in actionParam, and 103 opens
		// CaptureActivity.
		ActionItem dial = action(100, 0), link = action(101, 0), app = action(14, 0), scan = action(103, 0);
		dial.sourceId = "10086";
		link.sourceId = "https://example.com/";
		app.actionParam = "&PackageID=com.example.other";
		ResolveInfo other = new ResolveInfo();
		other.activityInfo = new ActivityInfo();
		other.activityInfo.packageName = "com.example.other";
		other.activityInfo.name = "com.example.other.Start";
		// The package manager needs a launcher activity registered for com.example.other, so that
		// type 14 has a component to start.
		shadowOf(host.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), other);
		Intent i = run(dial);
		assertEquals(Intent.ACTION_DIAL, i.getAction());
		assertEquals("tel:10086", i.getDataString());
		i = run(link);
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("https://example.com/", i.getDataString());
		assertEquals("com.example.other.Start", run(app).getComponent().getClassName());
		// nextCode is a static that is set before the scan screen is built. The built activity
		// returns it as SCAN_RESULT together with RESULT_OK.
		CaptureActivity.nextCode = "6901234567892";
		CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class, run(scan)).setup().get();
		assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
		assertEquals("6901234567892", shadowOf(camera).getResultIntent().getStringExtra("SCAN_RESULT"));
	}

	@Test
	public void filePickedReachesForm() throws Exception {
		ActivityController<BaseActivity> c = openForm();
		BaseActivity form = c.get();
		button(form, "Choose a file").performClick();
		Intent pick = shadowOf(form).getNextStartedActivity();
		FileListActivity files = Robolectric.buildActivity(FileListActivity.class, pick).setup().get();
		// A temporary directory holding one text file is what the picker is told to list.
		File dir = Files.createTempDirectory("docs").toFile(), doc = new File(dir, "invoice.txt");
		Files.writeString(doc.toPath(), "Invoice 42");
		FileListActivity.showFiles(files, dir.getPath(), dir.listFiles());
		// The row at index 1 is tapped, and the positive button of the dialog that follows
		// confirms the choice and finishes the picker.
		files.listView.getAdapter().getView(1, null, files.listView).performClick();
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(files.isFinishing());
		// The picker's result code and intent are handed to the form by hand. The form is then
		// paused and resumed before its texts are searched for the file name.
		shadowOf(form).receiveResult(pick, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
		c.pause().resume();
		assertTrue(AppRunner.texts(form.getWindow().getDecorView()).contains("invoice.txt"));
		// The first field still needs text, because an empty one is refused, as
		// requiredFieldEmptyIsRefused shows.
		views(form, EditText.class).get(0).setText("See the attachment");
		send(form, "Thank you, your entry was received");
	}
}
