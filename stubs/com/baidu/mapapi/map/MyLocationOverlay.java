/*
 * Stand-in for the Baidu map SDK's my-location layer (com.baidu.mapapi.map), which cannot be had: it
 * draws a dot at the location data it was given and, with the compass on, a line in its direction.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MyLocationOverlay extends Overlay {
	private LocationData data;
	private boolean compass;

	public MyLocationOverlay(MapView view) {
	}

	public void setData(LocationData data) {
		this.data = data;
	}

	public void enableCompass() {
		compass = true;
	}

	public void disableCompass() {
		compass = false;
	}

	@Override
	void draw(Canvas canvas, MapView view) {
		if (data == null) {
			return;
		}
		Point at = view.toPixels(new GeoPoint((int) (data.latitude * 1e6), (int) (data.longitude * 1e6)));
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(0xff1e88e5);
		paint.setStrokeWidth(4);
		canvas.drawCircle(at.x, at.y, 10, paint);
		if (compass) {
			double angle = Math.toRadians(data.direction);
			canvas.drawLine(at.x, at.y, (float) (at.x + 30 * Math.sin(angle)), (float) (at.y - 30 * Math.cos(angle)), paint);
		}
	}
}
