/*
 * Submits the argue text in the background and reports the outcome. It builds a WsOrderArgue
 * request from the action item's parameter and the edited text, then parses the StatusInfo object
 * of the JSON reply. On success it finishes the activity with result 60235. On failure it toasts
 * the server message on the UI thread.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.WeShopArgueActivity;

import java.net.URLEncoder;

final class ArgueSubmitTask implements Runnable {
	private ArgueSubmitClickListener listener;
	
	ArgueSubmitTask(ArgueSubmitClickListener obj) {
		listener = obj;
		
	}

	public final void run() {
		try {
			WeShopArgueActivity activity = listener.activity;
			String query = WeShopArgueActivity.getActionItem(listener.activity).actionParam;
			// The text is URL-encoded with the one-argument encode, which uses the platform
			// default charset. The action parameter is appended as it is, so it must already be a
			// valid query string.
			String msg = WeShopArgueActivity.getEditText(listener.activity).getText().toString();
			String url = UrlHelper.baseUrl(activity, "")
					+ "/weshop/order/WsOrderArgue." + UrlHelper.ext + "?"
					+ query + "&msg=" + URLEncoder.encode(msg)
					+ UrlHelper.sessionSuffix(activity);
			final ActionResultData ard = new ActionResultData(
					new org.json.JSONObject(HttpClient.request(activity, url, 0, true, false)).optJSONObject("StatusInfo"));
			WeShopArgueActivity.getLoadingDialog(listener.activity).dismiss();

			if (!ard.success) {
				// Toast 只能在主线程显示
				listener.activity.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(listener.activity, ard.message, Toast.LENGTH_SHORT).show();
					}
				});
			} else {
				listener.activity.setResult(60235);
				listener.activity.finish();
			}
		} catch (Exception e) {
			// Any failure, network or JSON alike, dismisses the dialog and shows the network error
			// toast.
			e.printStackTrace();
			listener.activity.runOnUiThread(new Runnable() {
				public void run() {
					WeShopArgueActivity.getLoadingDialog(listener.activity).dismiss();
					Toast.makeText(listener.activity, R.string.error_network, Toast.LENGTH_SHORT).show();
				}
			});
		}
	}
}
