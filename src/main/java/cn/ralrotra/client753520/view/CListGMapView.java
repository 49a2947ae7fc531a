/*
 * The Google map screen of a map list (list type 10 when the app uses Google maps and price type
 * 2; ListLoadTask opens it with the ListInfo and ActionItem extras): one marker per place of the
 * loaded page, centred on the first place. A tap on a marker shows its title in an info window
 * (MapInfoWindowAdapter); a tap on that window runs the place's default action, where 16 opens
 * the place's card (MapCardActivity). A bar over the map (the overlay) holds the back button
 * (FinishClickListener3), the title, the location toggle (LocationButtonListener,
 * LocationToggleTask2) and a button that hides the bar (MapBackClickListener). A click on the map
 * shows or hides the bar (MapClickListener); a shown bar hides itself a while after the map was
 * last touched (MapTouchListener). The state is reached through static accessors.
 */
package cn.ralrotra.client753520.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.location.LocationClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;

import cn.ralrotra.client753520.MapCardActivity;
import cn.ralrotra.client753520.MyApplication;
import cn.ralrotra.client753520.R;
import unnamed.*;

public final class CListGMapView extends Activity {
	/** Runs the location toggle. */
	public final Handler handler = new Handler();
	/** The bar over the map. */
	public Overlay overlay;
	private GoogleMap map;
	private LocationClient locationClient;
	private View locationButton;
	private boolean locating;
	private final HashMap<Marker, ListEntry> places = new HashMap<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.activityManager.addActivity(this);
		PageResult result = (PageResult) getIntent().getSerializableExtra("ListInfo");
		ActionItem item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		MapView mapView = new MapView(this);
		mapView.setOnTouchListener(new MapTouchListener(this));
		map = mapView.getMap();
		map.setInfoWindowAdapter(new MapInfoWindowAdapter(this));
		map.setOnMapClickListener(new MapClickListener(this));
		map.setOnInfoWindowClickListener(marker -> open(places.get(marker)));
		for (ListEntry entry : result.entries) {
			ListEntry.Geo place = entry.detail.mapItem;
			if (place.latitude.equals("") || place.longitude.equals("")) {
				continue;
			}
			LatLng point = new LatLng(Double.parseDouble(place.latitude), Double.parseDouble(place.longitude));
			if (places.isEmpty()) {
				map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 14));
			}
			places.put(map.addMarker(new MarkerOptions().position(point).title(place.title)), entry);
		}
		LinearLayout bar = new LinearLayout(this);
		bar.setGravity(Gravity.CENTER_VERTICAL);
		bar.setBackgroundColor(0xcc2f2f2f);
		bar.addView(button(android.R.drawable.ic_menu_revert, new FinishClickListener3(this)));
		TextView title = new TextView(this);
		title.setText(item.title);
		title.setTextColor(0xffffffff);
		title.setTextSize(18);
		title.setGravity(Gravity.CENTER);
		title.setSingleLine();
		bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
		locationButton = new View(this);
		locationButton.setBackgroundResource(R.drawable.map_location);
		locationButton.setOnClickListener(new LocationButtonListener(this));
		bar.addView(locationButton);
		bar.addView(button(android.R.drawable.arrow_up_float, new MapBackClickListener(this)));
		FrameLayout root = new FrameLayout(this);
		root.addView(mapView);
		root.addView(bar, new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
		setContentView(root);
		overlay = new Overlay(bar);
		overlay.hold();
		locationClient = new LocationClient(this);
	}

	private ImageButton button(int image, View.OnClickListener listener) {
		ImageButton button = new ImageButton(this);
		button.setImageResource(image);
		button.setOnClickListener(listener);
		return button;
	}

	@Override
	protected void onStart() {
		super.onStart();
		locationClient.connect();
	}

	@Override
	protected void onStop() {
		locationClient.disconnect();
		super.onStop();
	}

	/** Runs a place's default action (the first flagged isDefault, else its first); 16 opens its card. */
	private void open(ListEntry entry) {
		if (entry == null || entry.actions.isEmpty()) {
			return;
		}
		ActionItem action = entry.actions.get(0);
		for (ActionItem each : entry.actions) {
			if (each.isDefault) {
				action = each;
				break;
			}
		}
		if (action.actionType == 16) {
			startActivity(new Intent(this, MapCardActivity.class).putExtra("isExtends", true)
					.putExtra("mapitem", entry.detail.mapItem));
		} else {
			ActionLauncher.launch(this, action, null);
		}
	}

	/** A click on the map (not on a marker) shows the bar, or hides it when shown. */
	public void handleMapClick() {
		if (overlay.bar.getVisibility() == View.VISIBLE) {
			overlay.dismiss();
		} else {
			overlay.bar.setVisibility(View.VISIBLE);
			overlay.hold();
		}
	}

	public static GoogleMap getMap(CListGMapView view) {
		return view.map;
	}

	public static LocationClient getLocationClient(CListGMapView view) {
		return view.locationClient;
	}

	public static View getLocationButton(CListGMapView view) {
		return view.locationButton;
	}

	public static boolean isLocating(CListGMapView view) {
		return view.locating;
	}

	public static void setLocating(CListGMapView view, boolean locating) {
		view.locating = locating;
	}

	/** Whether the device has a location provider (GPS or network) switched on. */
	public static boolean isLocationEnabled(Context context) {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
				|| manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
	}

	/** The bar over the map: once shown it hides itself 5 seconds after it was last held. */
	public static final class Overlay implements Runnable {
		private final View bar;

		Overlay(View bar) {
			this.bar = bar;
		}

		/** Keeps a shown bar for another 5 seconds. */
		public void hold() {
			bar.removeCallbacks(this);
			if (bar.getVisibility() == View.VISIBLE) {
				bar.postDelayed(this, 5000);
			}
		}

		public void dismiss() {
			bar.removeCallbacks(this);
			bar.setVisibility(View.GONE);
		}

		@Override
		public void run() {
			dismiss();
		}
	}
}
