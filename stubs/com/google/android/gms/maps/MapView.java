/*
 * Stand-in for the Google Maps view (com.google.android.gms.maps), which cannot be had. It draws no
 * tiles: on a plain background it draws its map's markers as pins around the camera's centre and
 * zoom, and the device's location when my-location is on. A tap on a pin opens that marker's info
 * window (from the map's adapter) above it; a tap on the open window goes to the info-window click
 * listener; any other tap closes the window and goes to the map click listener.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.location.LocationClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {
	/** A pin's radius in pixels; it stands with its foot on its point. */
	private static final int PIN = 12;
	private final GoogleMap map = new GoogleMap(this);
	private Marker shown;
	private View window;

	public MapView(Context context) {
		super(context);
		setBackgroundColor(0xffe8e4d8);
	}

	public GoogleMap getMap() {
		return map;
	}

	/** Pixels per degree: the world is 256 pixels wide at zoom 0. */
	private double scale() {
		return 256 * Math.pow(2, map.camera.zoom) / 360;
	}

	private Point toPixels(LatLng p) {
		double s = scale();
		return new Point((int) Math.round(getWidth() / 2 + (p.longitude - map.camera.target.longitude) * s),
				(int) Math.round(getHeight() / 2 - (p.latitude - map.camera.target.latitude) * s));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			tap((int) event.getX(), (int) event.getY());
		}
		return true;
	}

	private void tap(int x, int y) {
		if (window != null && x >= window.getLeft() && x < window.getRight() && y >= window.getTop() && y < window.getBottom()) {
			if (map.windowListener != null) {
				map.windowListener.onInfoWindowClick(shown);
			}
			return;
		}
		for (int i = map.markers.size() - 1; i >= 0; i--) {
			Point at = toPixels(map.markers.get(i).getPosition());
			if (Math.abs(x - at.x) <= PIN && y <= at.y && y >= at.y - 2 * PIN) {
				showWindow(map.markers.get(i));
				return;
			}
		}
		showWindow(null);
		if (map.clickListener != null) {
			double s = scale();
			map.clickListener.onMapClick(new LatLng(map.camera.target.latitude + (getHeight() / 2 - y) / s,
					map.camera.target.longitude + (x - getWidth() / 2) / s));
		}
	}

	private void showWindow(Marker marker) {
		if (window != null) {
			removeView(window);
		}
		shown = marker;
		window = marker == null || map.adapter == null ? null : map.adapter.getInfoWindow(marker);
		if (window == null && marker != null && map.adapter != null) {
			window = map.adapter.getInfoContents(marker);
		}
		if (window != null) {
			if (window.getParent() != null) {
				((ViewGroup) window.getParent()).removeView(window);
			}
			addView(window, new LayoutParams(-2, -2));
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (window != null) {
			Point at = toPixels(shown.getPosition());
			int x = at.x - window.getMeasuredWidth() / 2, y = at.y - 2 * PIN;
			window.layout(x, y - window.getMeasuredHeight(), x + window.getMeasuredWidth(), y);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(0xffd32f2f);
		for (Marker marker : map.markers) {
			Point at = toPixels(marker.getPosition());
			canvas.drawCircle(at.x, at.y - PIN, PIN, paint);
		}
		Location here = LocationClient.location;
		if (map.myLocation && here != null) {
			Point at = toPixels(new LatLng(here.getLatitude(), here.getLongitude()));
			paint.setColor(0xff1e88e5);
			canvas.drawCircle(at.x, at.y, PIN * 2 / 3, paint);
		}
		super.dispatchDraw(canvas);
	}
}
