/*
 * A Cordova plugin that catches every page URL load and passes the URL to ApiClient.handleUrl. For
 * an ACTIONGROUP result it calls handleUrl a second time with "actionitems:" plus the group id.
 * execute only logs, then returns OK with an empty message.
 */
package cn.ralrotra.client753520;

import com.phonegap.api.Plugin;

import org.apache.cordova.api.PluginResult;
import org.json.JSONArray;

import unnamed.ApiClient;
import unnamed.UrlAction;
import unnamed.UrlResult;

public class PhoneGapZhuiPlugin extends Plugin {
	
	static String TAG = "PhoneGapZhuiPlugin";

	public PhoneGapZhuiPlugin(){
		ApiClient.log(TAG, "PhoneGapZhuiPlugin init");
	}
	
	@Override
	public boolean onOverrideUrlLoading(String url) {
		UrlResult r = ApiClient.handleUrl(ctx.getContext(), url);
		if (r.type == UrlAction.ACTIONGROUP) {
			// r.value must be a decimal integer, or NumberFormatException is thrown. For example,
			// value "12" leads to "actionitems:12".
			int groupId = Integer.parseInt(r.value);
			ApiClient.handleUrl(ctx.getContext(), "actionitems:" + groupId);
		}
		// Returning true tells Cordova the plugin has handled the URL, so the WebView does not
		// load it itself.
		return true;
	}
	
	@Override
	public PluginResult execute(String action, JSONArray args, String callbackId) {
		PluginResult.Status r = PluginResult.Status.OK;
		ApiClient.log(TAG, "org.apache.cordova.api.PluginResult execute");
		
		return new com.phonegap.api.PluginResult(r, "");
	}

}
