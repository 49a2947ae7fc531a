/*
 * Stand-in for the Baidu map SDK's marker layer (com.baidu.mapapi.map), which cannot be had: it
 * draws its marker drawable (within its bounds, offset to each item's point) for every item, and
 * hands a tap on a marker to onTap(index), the topmost marker first.
 */
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay extends Overlay {
	private final Drawable marker;
	private final ArrayList<OverlayItem> items = new ArrayList<>();

	public ItemizedOverlay(Drawable marker, MapView view) {
		this.marker = marker;
	}

	public void addItem(List<OverlayItem> list) {
		items.addAll(list);
	}

	/** A tap on the marker of item index; true when taken. */
	protected boolean onTap(int index) {
		return false;
	}

	@Override
	public boolean onTap(GeoPoint point, MapView view) {
		Point at = view.toPixels(point);
		for (int i = items.size() - 1; i >= 0; i--) {
			Point item = view.toPixels(items.get(i).getPoint());
			if (marker.getBounds().contains(at.x - item.x, at.y - item.y)) {
				return onTap(i);
			}
		}
		return false;
	}

	@Override
	void draw(Canvas canvas, MapView view) {
		for (OverlayItem item : items) {
			Point at = view.toPixels(item.getPoint());
			canvas.save();
			canvas.translate(at.x, at.y);
			marker.draw(canvas);
			canvas.restore();
		}
	}
}
