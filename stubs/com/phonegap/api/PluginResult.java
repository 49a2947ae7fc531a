/*
 * Stand-in for the Cordova host framework's old-package plugin answer (com.phonegap.api.PluginResult).
 */
package com.phonegap.api;

public class PluginResult extends org.apache.cordova.api.PluginResult {
	public PluginResult(Status status, String message) {
		super(status, message);
	}
}
