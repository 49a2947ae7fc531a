/*
 * Stand-in for the Baidu map SDK's map view (com.baidu.mapapi.map), which cannot be had. It draws
 * no tiles: on a plain background it draws its overlays (markers, the location mark) at their
 * points around its centre at its zoom level, places each child view given a point over that
 * point, and hands a tap to its overlays, topmost first, as the map point tapped. It can be
 * centred and zoomed through its controller, and keeps centre and zoom in a saved state.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
	private final ArrayList<Overlay> overlays = new ArrayList<>();
	private final MapController controller = new MapController(this);
	GeoPoint center = new GeoPoint(0, 0);
	float zoom = 12;

	public MapView(Context context) {
		super(context);
		setBackgroundColor(0xffe8e4d8);
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public GeoPoint getMapCenter() {
		return center;
	}

	/** Redraws the overlays and moves the point-bound views after a change. */
	public void refresh() {
		requestLayout();
		invalidate();
	}

	/** There are no built-in zoom buttons here. */
	public void setBuiltInZoomControls(boolean show) {
	}

	/** No tiles are loading, so there is nothing to pause or resume. */
	public void onPause() {
	}

	public void onResume() {
	}

	public void destroy() {
		overlays.clear();
		removeAllViews();
	}

	public void onSaveInstanceState(Bundle state) {
		state.putInt("mapview.lat", center.getLatitudeE6());
		state.putInt("mapview.lon", center.getLongitudeE6());
		state.putFloat("mapview.zoom", zoom);
	}

	public void onRestoreInstanceState(Bundle state) {
		if (state.containsKey("mapview.lat")) {
			center = new GeoPoint(state.getInt("mapview.lat"), state.getInt("mapview.lon"));
			zoom = state.getFloat("mapview.zoom");
			refresh();
		}
	}

	/** Pixels per microdegree: the world is 256 pixels wide at zoom 0. */
	private double scale() {
		return 256 * Math.pow(2, zoom) / 360e6;
	}

	Point toPixels(GeoPoint p) {
		double s = scale();
		return new Point((int) Math.round(getWidth() / 2 + (p.getLongitudeE6() - center.getLongitudeE6()) * s),
				(int) Math.round(getHeight() / 2 - (p.getLatitudeE6() - center.getLatitudeE6()) * s));
	}

	private GeoPoint fromPixels(float x, float y) {
		double s = scale();
		return new GeoPoint((int) Math.round(center.getLatitudeE6() + (getHeight() / 2 - y) / s),
				(int) Math.round(center.getLongitudeE6() + (x - getWidth() / 2) / s));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && controller.clickable) {
			GeoPoint p = fromPixels(event.getX(), event.getY());
			for (int i = overlays.size() - 1; i >= 0 && !overlays.get(i).onTap(p, this); i--) {
			}
		}
		return true;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		for (Overlay overlay : overlays) {
			overlay.draw(canvas, this);
		}
		super.dispatchDraw(canvas);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getLayoutParams() instanceof LayoutParams && ((LayoutParams) child.getLayoutParams()).point != null) {
				LayoutParams params = (LayoutParams) child.getLayoutParams();
				Point at = toPixels(params.point);
				int x = params.align == 1 ? at.x - child.getMeasuredWidth() / 2 : at.x;
				child.layout(x, at.y - child.getMeasuredHeight(), x + child.getMeasuredWidth(), at.y);
			}
		}
	}

	/** A child's place: with a point it stands above that point, else where FrameLayout puts it. */
	public static class LayoutParams extends FrameLayout.LayoutParams {
		final GeoPoint point;
		/** 1: centred over the point; otherwise its left edge is at the point. */
		final int align;

		public LayoutParams(int width, int height, GeoPoint point, int align) {
			super(width, height);
			this.point = point;
			this.align = align;
		}
	}
}
