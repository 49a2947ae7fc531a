/*
 * Stand-in for the Google Maps UI settings (com.google.android.gms.maps), which cannot be had:
 * whether the compass is on.
 */
package com.google.android.gms.maps;

public final class UiSettings {
	private boolean compass;

	public void setCompassEnabled(boolean enabled) {
		compass = enabled;
	}
}
