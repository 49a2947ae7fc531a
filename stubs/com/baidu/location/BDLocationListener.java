/*
 * Stand-in for the Baidu location SDK's listener (com.baidu.location), which cannot be had: a
 * location fix, and a fix with points of interest.
 */
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);

	void onReceivePoi(BDLocation location);
}
