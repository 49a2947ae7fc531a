/*
 * Stand-in for the Google Play services location client (com.google.android.gms.location), which
 * cannot be had. There is no positioning here: the host says where the device was last seen
 * (location; null while unknown), and a connected client reports that as its last location.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

public final class LocationClient {
	/** Where the host says the device was last seen; null while unknown. */
	public static Location location;
	private boolean connected;

	public LocationClient(Context context) {
	}

	public void connect() {
		connected = true;
	}

	public void disconnect() {
		connected = false;
	}

	public boolean isConnected() {
		return connected;
	}

	public Location getLastLocation() {
		return connected ? location : null;
	}
}
