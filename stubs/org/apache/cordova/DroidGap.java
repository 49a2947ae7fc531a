/*
 * Stand-in for the Cordova host framework (org.apache.cordova.DroidGap of Cordova 1.x/2.x), which
 * no registry serves in that form: an Activity that shows a CordovaWebView in its root layout.
 * init() builds the web view (once) and shows root; loadUrl(url) inits and loads the page.
 */
package org.apache.cordova;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

public class DroidGap extends Activity {
	protected CordovaWebView appView;
	protected RelativeLayout root;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		root = new RelativeLayout(this);
	}

	public void init() {
		if (appView != null)
			return;
		appView = new CordovaWebView(this);
		root.addView(appView, 0, new RelativeLayout.LayoutParams(-1, -1));
		if (root.getParent() == null)
			setContentView(root);
	}

	public void loadUrl(String url) {
		init();
		appView.loadUrl(url);
	}

	/** The context plugins work in. */
	public Context getContext() {
		return this;
	}
}
