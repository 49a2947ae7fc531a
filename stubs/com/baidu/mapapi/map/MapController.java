/*
 * Stand-in for the Baidu map SDK's map controller (com.baidu.mapapi.map), which cannot be had: it
 * sets its map view's centre and zoom level and whether taps reach the overlays.
 */
package com.baidu.mapapi.map;

import android.os.Message;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class MapController {
	private final MapView view;
	boolean clickable = true;

	MapController(MapView view) {
		this.view = view;
	}

	public void setZoom(float level) {
		view.zoom = level;
		view.refresh();
	}

	public void setCenter(GeoPoint point) {
		view.center = point;
		view.refresh();
	}

	public void enableClick(boolean enable) {
		clickable = enable;
	}

	/** Centres the map on point (at once: nothing is animated here), then sends done if given. */
	public void animateTo(GeoPoint point, Message done) {
		setCenter(point);
		if (done != null) {
			done.sendToTarget();
		}
	}
}
