/*
 * Stand-in for the Google Maps point (com.google.android.gms.maps.model), which cannot be had: a
 * latitude and longitude in degrees.
 */
package com.google.android.gms.maps.model;

public final class LatLng {
	public final double latitude, longitude;

	public LatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
