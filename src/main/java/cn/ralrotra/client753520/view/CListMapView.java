/*
 * The Baidu map kind of a list action (list type 10, inline): the page's places as markers
 * (MapItemOverlay) on a map centred on the first place (MapSetupTask). A first tap on a marker
 * shows its title in a popup over it, a second tap runs the place's default action (16: its card,
 * MapCardActivity). The locate button (shown only while the map key is valid) turns locating on
 * and off (LocateToggleListener, LocationToggleTask); each fix (MapLocationListener) marks the
 * location and centres the map on it. The map view follows the screen through the host's
 * callbacks: resume, save, restore, pause and destroy (Map*Listener, MapStateRestorer,
 * MapViewPauser). Only one map is shown at a time, so the map view, the popup and the button are
 * static; the rest is reached through static accessors.
 */
package cn.ralrotra.client753520.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;

import java.util.ArrayList;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.MyApplication;
import cn.ralrotra.client753520.R;
import unnamed.*;

public final class CListMapView extends FrameLayout {
	private static MapView mapView;
	private static View popupView, locationButton;
	private BaseActivity activity;
	private PageResult dataSource;
	private MapController mapController;
	private MapItemOverlay overlay;
	private final ArrayList<OverlayItem> overlayItems = new ArrayList<>();
	private int selectedIndex = -1;
	private LocationClient locationClient;
	private final LocationData locationData = new LocationData();
	private MyLocationOverlay locationOverlay;
	/** Gets the map's message 1 when it has moved to a fix; nothing further follows from it. */
	private final Handler handler = new Handler();
	private boolean locating;

	public CListMapView(Context context) {
		super(context);
	}

	/** Shows the page's places on the map. */
	public void init(BaseActivity activity, PageResult result) {
		this.activity = activity;
		dataSource = result;
		mapView = new MapView(activity);
		mapController = mapView.getController();
		addView(mapView, new LayoutParams(-1, -1));
		popupView = activity.getLayoutInflater().inflate(R.layout.map_popup, null);
		popupView.setVisibility(GONE);
		mapView.addView(popupView, new MapView.LayoutParams(-2, -2, null, 1));
		locationOverlay = new MyLocationOverlay(mapView);
		locationClient = new LocationClient(activity);
		locationClient.registerLocationListener(new MapLocationListener(this));
		new MapSetupTask(this).run();
		locationButton.setBackgroundResource(R.drawable.locate_off);
		locationButton.setOnClickListener(new LocateToggleListener(this));
		// Locating goes through the same key, so a rejected key leaves the button hidden.
		if (MyApplication.instance.mapKeyValid) {
			locationButton.setVisibility(VISIBLE);
		}
		activity.setOnRefreshListener(new MapResumeListener(this));
		activity.setBundleFiller(new MapSaveStateListener(this));
		activity.setOnCancelListener(new MapDestroyListener(this));
		MapViewPauser pauser = new MapViewPauser(this);
		MapStateRestorer restorer = new MapStateRestorer(this);
		activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			public void onActivityPostCreated(Activity a, Bundle state) {
				if (state != null) {
					restorer.restoreMapState(state);
				}
			}

			public void onActivityPaused(Activity a) {
				pauser.pauseMap();
			}

			public void onActivityCreated(Activity a, Bundle state) {
			}

			public void onActivityStarted(Activity a) {
			}

			public void onActivityResumed(Activity a) {
			}

			public void onActivityStopped(Activity a) {
			}

			public void onActivitySaveInstanceState(Activity a, Bundle state) {
			}

			public void onActivityDestroyed(Activity a) {
			}
		});
	}

	public static MapView getMapView() {
		return mapView;
	}

	/** The popup that shows a tapped marker's title (R.id.popv_titletext). */
	public static View getPopupView() {
		return popupView;
	}

	public static View getLocationButton() {
		return locationButton;
	}

	public static void setLocationButton(View button) {
		locationButton = button;
	}

	public static BaseActivity getHostActivity(CListMapView view) {
		return view.activity;
	}

	public static PageResult getDataSource(CListMapView view) {
		return view.dataSource;
	}

	public static MapController getMapController(CListMapView view) {
		return view.mapController;
	}

	public static MapItemOverlay getOverlay(CListMapView view) {
		return view.overlay;
	}

	public static void setOverlay(CListMapView view, MapItemOverlay overlay) {
		view.overlay = overlay;
	}

	public static ArrayList<OverlayItem> getOverlayItems(CListMapView view) {
		return view.overlayItems;
	}

	/** The marker whose popup is shown, -1 for none. */
	public static int getSelectedIndex(CListMapView view) {
		return view.selectedIndex;
	}

	public static void setSelectedIndex(CListMapView view, int index) {
		view.selectedIndex = index;
	}

	public static LocationClient getLocationClient(CListMapView view) {
		return view.locationClient;
	}

	public static LocationData getLocationData(CListMapView view) {
		return view.locationData;
	}

	public static MyLocationOverlay getLocationOverlay(CListMapView view) {
		return view.locationOverlay;
	}

	public static Handler getHandler(CListMapView view) {
		return view.handler;
	}

	/** The view whose queue runs the location toggle. */
	public static View getHandlerView(CListMapView view) {
		return mapView;
	}

	public static boolean isLocating(CListMapView view) {
		return view.locating;
	}

	public static void setLocating(CListMapView view, boolean locating) {
		view.locating = locating;
	}

	/** Puts the location layer on the map (once), so the fix about to be requested shows. */
	public static void prepareLocation(CListMapView view) {
		if (!mapView.getOverlays().contains(view.locationOverlay)) {
			mapView.getOverlays().add(view.locationOverlay);
		}
	}
}
