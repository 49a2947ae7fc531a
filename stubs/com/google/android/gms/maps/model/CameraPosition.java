/*
 * Stand-in for the Google Maps camera position (com.google.android.gms.maps.model), which cannot be
 * had: the point in the centre of the map and the zoom level.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {
	public final LatLng target;
	public final float zoom;

	public CameraPosition(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}
}
