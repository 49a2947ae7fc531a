/*
 * Stand-in for the Cordova host framework's plugin registry (org.apache.cordova.api.PluginManager):
 * addService creates a plugin from its class name; URL overrides and exec calls are handed to the
 * registered plugins.
 */
package org.apache.cordova.api;

import com.phonegap.api.Plugin;

import java.util.LinkedHashMap;

import org.apache.cordova.DroidGap;
import org.json.JSONArray;
import org.json.JSONException;

public class PluginManager {
	private final DroidGap ctx;
	private final LinkedHashMap<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();

	public PluginManager(DroidGap ctx) {
		this.ctx = ctx;
	}

	public void addService(String service, String className) {
		try {
			Plugin plugin = (Plugin) Class.forName(className).getConstructor().newInstance();
			plugin.ctx = ctx;
			plugins.put(service, plugin);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(className, e);
		}
	}

	/** True when a plugin took the URL. */
	public boolean onOverrideUrlLoading(String url) {
		for (Plugin plugin : plugins.values())
			if (plugin.onOverrideUrlLoading(url))
				return true;
		return false;
	}

	/** call is [service, action, callbackId], args a JSON array; answers the result's JSON. */
	public String exec(String call, String args) {
		try {
			JSONArray c = new JSONArray(call);
			Plugin plugin = plugins.get(c.getString(0));
			if (plugin == null)
				return new PluginResult(PluginResult.Status.CLASS_NOT_FOUND_EXCEPTION, c.getString(0)).getJSONString();
			return plugin.execute(c.getString(1), new JSONArray(args), c.getString(2)).getJSONString();
		} catch (JSONException e) {
			return new PluginResult(PluginResult.Status.JSON_EXCEPTION, e.getMessage()).getJSONString();
		}
	}
}
