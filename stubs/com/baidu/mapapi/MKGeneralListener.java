/*
 * Stand-in for the Baidu map SDK's engine listener (com.baidu.mapapi), which cannot be had: the
 * network and key (permission) states the engine reports.
 */
package com.baidu.mapapi;

public interface MKGeneralListener {
	void onGetNetworkState(int state);

	void onGetPermissionState(int state);
}
