/*
 * Stand-in for the Baidu map SDK's engine manager (com.baidu.mapapi), which cannot be had. There is
 * no key service and no network check behind it, so init accepts any key and reports no state to
 * the listener, and destroy has nothing to free.
 */
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
	public BMapManager(Context context) {
	}

	public boolean init(String key, MKGeneralListener listener) {
		return true;
	}

	public void destroy() {
	}
}
