/*
 * Stand-in for the Google Maps map (com.google.android.gms.maps), which cannot be had: the markers,
 * camera, listeners and settings of one MapView, which draws them and reports taps.
 */
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public final class GoogleMap {
	public interface OnMapClickListener {
		void onMapClick(LatLng point);
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	private final MapView view;
	final ArrayList<Marker> markers = new ArrayList<>();
	private final UiSettings settings = new UiSettings();
	CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
	InfoWindowAdapter adapter;
	OnMapClickListener clickListener;
	OnInfoWindowClickListener windowListener;
	boolean myLocation;

	GoogleMap(MapView view) {
		this.view = view;
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options);
		markers.add(marker);
		view.invalidate();
		return marker;
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		this.adapter = adapter;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		clickListener = listener;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		windowListener = listener;
	}

	/** With it on, the map draws the device's location (as the location client knows it). */
	public void setMyLocationEnabled(boolean enabled) {
		myLocation = enabled;
		view.invalidate();
	}

	public UiSettings getUiSettings() {
		return settings;
	}

	public void moveCamera(CameraUpdate update) {
		camera = update.position;
		view.requestLayout();
		view.invalidate();
	}

	/** Moves at once: nothing is animated here. */
	public void animateCamera(CameraUpdate update) {
		moveCamera(update);
	}

	public CameraPosition getCameraPosition() {
		return camera;
	}
}
