/*
 * Stand-in for the Baidu location SDK's client (com.baidu.location), which cannot be had. There is
 * no positioning here: the host says where the device is (location; null while unknown). While
 * started, each request reports that location to the registered listeners, later, on the main
 * thread, as the SDK does; with no location known it reports nothing.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;

public final class LocationClient {
	/** Where the host says the device is; null while unknown. */
	public static BDLocation location;
	private final Handler handler;
	private final ArrayList<BDLocationListener> listeners = new ArrayList<>();
	private boolean started;

	public LocationClient(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void start() {
		started = true;
	}

	public void stop() {
		started = false;
	}

	public boolean isStarted() {
		return started;
	}

	public void requestLocation() {
		BDLocation fix = location;
		if (started && fix != null) {
			handler.post(() -> {
				for (int i = 0; started && i < listeners.size(); i++) {
					listeners.get(i).onReceiveLocation(fix);
				}
			});
		}
	}
}
