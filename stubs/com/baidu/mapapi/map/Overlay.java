/*
 * Stand-in for the Baidu map SDK's overlay base (com.baidu.mapapi.map), which cannot be had: a
 * layer the map view draws and offers taps to.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public abstract class Overlay {
	void draw(Canvas canvas, MapView view) {
	}

	/** A tap at point; true when this overlay took it. */
	boolean onTap(GeoPoint point, MapView view) {
		return false;
	}
}
