/*
 * Stand-in for the Cordova host framework's web view (org.apache.cordova.CordovaWebView), on
 * Android's WebView: JavaScript on, links the web view cannot load itself (not http, https or
 * file) go to the plugins first, and a page's exec call (Cordova's bridge: prompt(argsJson,
 * "gap:" + [service, action, callbackId])) runs the plugin's execute and answers its result.
 */
package org.apache.cordova;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.apache.cordova.api.PluginManager;

public class CordovaWebView extends WebView {
	public final PluginManager pluginManager;

	public CordovaWebView(DroidGap ctx) {
		super(ctx);
		pluginManager = new PluginManager(ctx);
		getSettings().setJavaScriptEnabled(true);
		setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return !url.matches("(?i)(https?|file):.*") && pluginManager.onOverrideUrlLoading(url);
			}
		});
		setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
				if (defaultValue == null || !defaultValue.startsWith("gap:"))
					return false;
				result.confirm(pluginManager.exec(defaultValue.substring(4), message));
				return true;
			}
		});
	}
}
