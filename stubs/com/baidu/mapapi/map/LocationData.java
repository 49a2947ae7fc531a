/*
 * Stand-in for the Baidu map SDK's location data (com.baidu.mapapi.map), which cannot be had: where
 * the my-location layer draws its mark (degrees), its accuracy radius and direction.
 */
package com.baidu.mapapi.map;

public class LocationData {
	public double latitude, longitude;
	public float accuracy, direction;
}
