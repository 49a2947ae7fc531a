/*
 * Stand-in for the Cordova host framework's plugin answer (org.apache.cordova.api.PluginResult):
 * a status and a message, sent back to the page as JSON.
 */
package org.apache.cordova.api;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginResult {
	public enum Status {
		OK, CLASS_NOT_FOUND_EXCEPTION, JSON_EXCEPTION
	}

	private final Status status;
	private final String message;

	public PluginResult(Status status, String message) {
		this.status = status;
		this.message = message;
	}

	public String getJSONString() {
		try {
			return new JSONObject().put("status", status.name()).put("message", message).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
