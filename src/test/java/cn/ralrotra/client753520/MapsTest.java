package cn.ralrotra.client753520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import cn.ralrotra.client753520.view.CListGMapView;
import cn.ralrotra.client753520.view.CListMapView;
import com.baidu.location.BDLocation;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.StandInServer;
import unnamed.ActionItem;
import unnamed.ActionLauncher;
import unnamed.ListEntry;

/**
 * Map lists (list type 10) with a marker per place, the popup / info window, the place's
 * action (16: its card), the card's dial row and the location button. The map is on where the
 * resources say so: mcc999 (Baidu, inline) and mcc998 (Google screen, price type 2).
 */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {
	/** The server's map list: Bob's Corner (card, 31.2/121.5) and Carol Crafts (shop, 0.01 degrees east). */
	private static final String PLACES = "{\"actionType\":1,\"title\":\"Our shops\",\"actionId\":50,\"listType\":10}";
	/** 0.01 degrees of longitude in pixels at zoom 14 (256 * 2^14 / 360 * 0.01). */
	private static final int EAST = 117;
	private StandInServer server;
	private BaseActivity host;

	@Before
	public void start() {
		server = AppRunner.startServer();
		host = Robolectric.buildActivity(BaseActivity.class).setup().get();
	}

	@After
	public void stop() {
		server.stop();
		com.baidu.location.LocationClient.location = null;
		com.google.android.gms.location.LocationClient.location = null;
	}

	private static void tap(View v, float x, float y) {
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Intent next(Activity from) {
		Intent[] i = new Intent[1];
		assertTrue("opened", AppRunner.waitFor(() -> (i[0] = shadowOf(from).getNextStartedActivity()) != null, 15000));
		return i[0];
	}

	private static String popupTitle() {
		return ((TextView) CListMapView.getPopupView().findViewById(R.id.popv_titletext)).getText().toString();
	}

	@Test
	@Config(qualifiers = "mcc999")
	public void baiduMapList() throws Exception {
		ActionLauncher.launch(host, new ActionItem(new JSONObject(PLACES)), null);
		BaseActivity list = Robolectric.buildActivity(BaseActivity.class, next(host)).setup().get();
		CListMapView view = (CListMapView) list.contentLayout.getChildAt(0);
		assertEquals(2, CListMapView.getOverlayItems(view).size());
		View map = CListMapView.getMapView();
		int cx = map.getWidth() / 2 + 3, cy = map.getHeight() / 2 + 3;
		// first tap: the popup with the title; second tap: the place's action (16: its card)
		tap(map, cx, cy);
		assertEquals(View.VISIBLE, CListMapView.getPopupView().getVisibility());
		assertEquals("Bob's Corner", popupTitle());
		tap(map, cx, cy);
		Intent card = next(list);
		assertEquals(MapCardActivity.class.getName(), card.getComponent().getClassName());
		tap(map, cx + EAST, cy);
		assertEquals("Carol Crafts", popupTitle());
		tap(map, cx + EAST, cy);
		assertEquals(BaseActivity.class.getName(), next(list).getComponent().getClassName());
		tap(map, 5, map.getHeight() - 5);
		assertEquals(View.GONE, CListMapView.getPopupView().getVisibility());
		// the card: its texts, and its phone row dials
		MapCardActivity c = Robolectric.buildActivity(MapCardActivity.class, card).setup().get();
		assertEquals("Bob's Corner", MapCardActivity.getTitleView(c).getText().toString());
		assertEquals("Shirts and hats", MapCardActivity.getSubtitleView(c).getText().toString());
		MapCardActivity.getPhoneLayout(c).performClick();
		Intent dial = shadowOf(c).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:021-5550001", dial.getDataString());
		// the location button centres on the reported fix, and a second click stops locating
		View button = CListMapView.getLocationButton();
		assertEquals(View.VISIBLE, button.getVisibility());
		com.baidu.location.LocationClient.location = new BDLocation(31.3, 121.6, 10, 45);
		button.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(31300000, CListMapView.getMapView().getMapCenter().getLatitudeE6());
		assertEquals(121600000, CListMapView.getMapView().getMapCenter().getLongitudeE6());
		button.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(CListMapView.isLocating(view) || CListMapView.getLocationClient(view).isStarted());
	}

	@Test
	@Config(qualifiers = "mcc998")
	public void googleMapScreen() throws Exception {
		ActionLauncher.launchAction(host, new ActionItem(new JSONObject(PLACES)), host.contentLayout, null, null);
		assertEquals(CListGMapView.class.getName(), next(host).getComponent().getClassName());
		// a list action that opens a screen opens the same map screen
		ActionLauncher.launch(host, new ActionItem(new JSONObject(PLACES)), null);
		Intent intent = next(host);
		assertEquals(CListGMapView.class.getName(), intent.getComponent().getClassName());
		CListGMapView g = Robolectric.buildActivity(CListGMapView.class, intent).setup().get();
		ViewGroup root = (ViewGroup) ((ViewGroup) g.findViewById(android.R.id.content)).getChildAt(0);
		ViewGroup map = (ViewGroup) root.getChildAt(0);
		View bar = root.getChildAt(1);
		int cx = map.getWidth() / 2, cy = map.getHeight() / 2 - 10;
		// a marker per place; a tap on one shows its window, a tap on the window runs its action
		tap(map, cx + EAST, cy);
		assertEquals("Carol Crafts", ((TextView) map.getChildAt(0).findViewById(R.id.title)).getText().toString());
		tap(map, cx, cy);
		View window = map.getChildAt(0);
		assertEquals("Bob's Corner", ((TextView) window.findViewById(R.id.title)).getText().toString());
		tap(map, window.getLeft() + 1, window.getTop() + 1);
		Intent card = next(g);
		assertEquals(MapCardActivity.class.getName(), card.getComponent().getClassName());
		assertEquals("021-5550001", ((ListEntry.Geo) card.getSerializableExtra("mapitem")).phone);
		// with no fix yet the location button only starts locating; a second click stops it
		CListGMapView.getLocationButton(g).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(CListGMapView.isLocating(g));
		CListGMapView.getLocationButton(g).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(CListGMapView.isLocating(g));
		// the location button centres on the last known location
		Location here = new Location("gps");
		here.setLatitude(31.3);
		here.setLongitude(121.6);
		com.google.android.gms.location.LocationClient.location = here;
		CListGMapView.getLocationButton(g).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(CListGMapView.isLocating(g));
		assertEquals(31.3, CListGMapView.getMap(g).getCameraPosition().target.latitude, 1e-9);
		assertEquals(121.6, CListGMapView.getMap(g).getCameraPosition().target.longitude, 1e-9);
		// a tap on the map hides the bar and shows it again; the bar's back button closes the screen
		tap(map, 5, map.getHeight() - 5);
		assertEquals(View.GONE, bar.getVisibility());
		tap(map, 5, map.getHeight() - 5);
		assertEquals(View.VISIBLE, bar.getVisibility());
		((ViewGroup) bar).getChildAt(0).performClick();
		assertTrue(g.isFinishing());
	}
}
