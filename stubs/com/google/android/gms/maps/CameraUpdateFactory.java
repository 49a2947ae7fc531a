/*
 * Stand-in for the Google Maps camera move factory (com.google.android.gms.maps), which cannot be
 * had.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
	private CameraUpdateFactory() {
	}

	public static CameraUpdate newLatLngZoom(LatLng point, float zoom) {
		return new CameraUpdate(new CameraPosition(point, zoom));
	}
}
