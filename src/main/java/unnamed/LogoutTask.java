/*
 * Runs on the background thread started by OptionLogoutDialogListener: requests the logout page
 * built from the base URL, page extension and common params, reads the StatusInfo object from the
 * JSON reply, and posts the success or failure Runnable to the activity's handler so the UI work
 * runs there.
 */
package unnamed;

import cn.ralrotra.client753520.OptionListActivity;

final class LogoutTask
    implements Runnable {

    final OptionLogoutDialogListener listener;

    LogoutTask(OptionLogoutDialogListener listener) {
        super();
        this.listener = listener;
    }

    public final void run() {
        try {
            OptionListActivity activity = listener.owner.holder.activity;
            String url = UrlHelper.getBaseUrl(activity,
                    "") + "/weshop/login/WsUserLogout."
                    + UrlHelper.pageExtension + "?" + UrlHelper.getCommonParams(activity);
            ActionResultData statusInfo = new ActionResultData(new org.json.JSONObject(HttpClient.request(activity, url, 0, true, false)).optJSONObject("StatusInfo"));
            if (statusInfo.success) {
                listener.owner.holder.activity.handler.post(new LogoutSuccessRunnable(this));
            } else {
                listener.owner.holder.activity.handler.post(new LogoutFailRunnable(this));
            }
        } catch (Exception e) {
            // Network and JSON errors also post the failure Runnable, so the loading dialog is
            // dismissed on errors too.
            e.printStackTrace();
            listener.owner.holder.activity.handler.post(new LogoutFailRunnable(this));
        }
    }
}
