/*
 * The bridge a page of the HTML shell (HtmlModeActivity) reaches as window.zhuievent:
 * zhuievent.runAction(json) runs the app action the page describes (an ActionItem as JSON, the
 * field names as keys, e.g. {"actionType":250,"title":"Cart"}) through ActionLauncher, on the UI
 * thread.
 */
package cn.ralrotra.client753520;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionItem;
import unnamed.ActionLauncher;

public final class JavascriptInterface {
	private final HtmlModeActivity activity;

	public JavascriptInterface(HtmlModeActivity activity) {
		this.activity = activity;
	}

	@android.webkit.JavascriptInterface
	public void runAction(String json) throws JSONException {
		final ActionItem item = new ActionItem(new JSONObject(json));
		activity.runOnUiThread(() -> ActionLauncher.launch(activity, item, null));
	}
}
