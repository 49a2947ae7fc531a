/*
 * Stand-in for the Baidu location SDK's fix (com.baidu.location), which cannot be had: latitude and
 * longitude in degrees, accuracy radius in metres and direction in degrees, as the host gives them.
 */
package com.baidu.location;

public class BDLocation {
	private final double latitude, longitude;
	private final float radius, direction;

	public BDLocation(double latitude, double longitude, float radius, float direction) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.radius = radius;
		this.direction = direction;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public float getRadius() {
		return radius;
	}

	public float getDerect() {
		return direction;
	}
}
