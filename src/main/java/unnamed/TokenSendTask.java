/*
 * Sends the push token to the server when needed and starts the notification service chosen by the
 * notify_url resource. The token goes to the bind endpoint only in "socket" mode, and only if it
 * was never sent or differs from the stored TSID. After the request, TSID and haveSend are saved.
 * The "http" mode starts CheckNewService and the "socket" mode starts TuisongService, each only if
 * it is not already running.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.ralrotra.client753520.CheckNewService;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.main;
import cn.ralrotra.push.TuisongService;

/**
 * 推送服务初始化
 */
public final class TokenSendTask implements Runnable {
    private Context context;

    public TokenSendTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
        	ApiClient.log("mSPUtil.getBoolean(haveSend) = " + main.getSharedPrefs().getBoolean("haveSend"));
        	ApiClient.log("mSPUtil.getString(TSID) = " + main.getSharedPrefs().getString("TSID"));
        	ApiClient.log("TSID = " + main.pushToken);
            if (!main.getSharedPrefs().getBoolean("haveSend") || !main.getSharedPrefs().getString("TSID").equals(main.pushToken)) {
                if (this.context.getString(R.string.notify_url).equals("socket")) {
                    String token;
                    ApiClient.log("sendToken");
                    Context context = this.context;
                    token = main.pushToken;
                    String url = UrlHelper.baseUrl(context, "") + "/apns/Bind." + UrlHelper.extension + "?TOKEN=" + token + UrlHelper.commonParams(context);
                    // The response is parsed but not checked, so TSID and haveSend are saved
                    // whenever the request and parsing do not throw.
                    new PlainResponse(HttpClient.request(context, url, 0, false, true));
                    main.getSharedPrefs().putString("TSID", main.pushToken);
                    main.getSharedPrefs().putBoolean("haveSend", true);
                    ApiClient.log("saveToken");
                }
            }
            ApiClient.log("startService");
            // The running check matches the service by its fully qualified class name as a string,
            // so the string must follow any rename of the service class.
            if (this.context.getString(R.string.notify_url).equals("http") && !main.isServiceRunning(this.context, "cn.ralrotra.client753520.CheckNewService")) {
                this.context.startService(new Intent(this.context, CheckNewService.class));
            }
            if (this.context.getString(R.string.notify_url).equals("socket") && !main.isServiceRunning(this.context, "cn.ralrotra.push.TuisongService")) {
                this.context.startService(new Intent(this.context, TuisongService.class));
            }
            ApiClient.log("startServiceOK");
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing both values makes the next run send the token again, because haveSend is
            // false.
            main.getSharedPrefs().putString("TSID", "");
            main.getSharedPrefs().putBoolean("haveSend", false);
        }
    }
}
