/*
 * Stand-in for the Cordova host framework's plugin base (com.phonegap.api.Plugin of PhoneGap 1.x):
 * ctx is the hosting DroidGap, set when the plugin is registered; execute answers a page's exec
 * call and onOverrideUrlLoading may take a link (true) before the web view loads it.
 */
package com.phonegap.api;

import org.apache.cordova.DroidGap;
import org.apache.cordova.api.PluginResult;
import org.json.JSONArray;

public abstract class Plugin {
	public DroidGap ctx;

	public abstract PluginResult execute(String action, JSONArray args, String callbackId);

	public boolean onOverrideUrlLoading(String url) {
		return false;
	}
}
