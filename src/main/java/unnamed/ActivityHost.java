package unnamed;

import android.app.Activity;
import android.content.Context;

import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Executes a type-4 action off the UI thread (with its form files, if any), then closes the
 * loading dialog and shows the outcome through ActivityResultRunnable.
 */
final class ActivityHost extends Thread {
    final Activity activity;
    final ActionItem item;
    private final ParamItem[] params;
    private final String searchKey;
    private final LoadingDialog dialog;

    ActivityHost(ParamItem[] params, Activity activity, ActionItem item, String searchKey, InnerItem innerItem,
            LoadingDialog dialog) {
        this.params = params;
        this.activity = activity;
        this.item = item;
        this.searchKey = searchKey;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ActivityResult result = new ActivityResult(request(activity, item, searchKey, params));
        activity.runOnUiThread(dialog::dismiss);
        activity.runOnUiThread(new ActivityResultRunnable(this, result));
    }

    /**
     * Sends the action to /action/Action (GET, or a multipart POST when there are files) and
     * returns its StatusInfo; a transport or parse error gives a failed status.
     */
    static ActionResultData request(Context context, ActionItem item, String searchKey, ParamItem[] params) {
        try {
            String url = UrlHelper.getBaseUrl(context, item.server) + "/action/Action." + UrlHelper.extension;
            String query = "ZID=" + item.zid + "&ActionID=" + item.actionId + "&SourceID="
                    + URLEncoder.encode(item.sourceId, "UTF-8") + item.actionParam + searchKey
                    + UrlHelper.getCommonParams(context);
            String body = params == null ? HttpClient.request(context, url + "?" + query, 0, false, false)
                    : HttpClient.upload(context, url, query, params, null, null, null);
            return new ActionResultData(new JSONObject(body).optJSONObject("StatusInfo"));
        } catch (Exception e) {
            ApiClient.log(e.toString());
            return new ActionResultData((JSONObject) null);
        }
    }
}
