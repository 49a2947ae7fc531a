/*
 * Runs on the thread started by RegSubmitListener and registers the account. It builds a form body
 * from the name, password, common params and the optional phone and email, uploads it to the
 * registration page, and on success stores the login string globally and in the "login"
 * preferences, marks the app as logged in, and finishes RegActivity with RESULT_OK. Only an
 * exception shows the network-error toast, which is posted with runOnUiThread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import cn.ralrotra.client753520.MyApplication;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.RegActivity;

import java.net.URLEncoder;

final class RegRequestTask
    implements Runnable {

    private RegSubmitListener listener;

    private String username;

    private String password;

    private String phone;

    private String email;

    RegRequestTask(RegSubmitListener listener, String username, String password, String phone,
            String email) {
        super();
        this.listener = listener;
        this.username = username;
        this.password = password;
        this.phone = phone;
        this.email = email;
    }

    public final void run() {
        try {
            RegActivity regActivity = listener.view.activity;
            String name = username;
            String pwd = password;
            String phone_tmp = phone;
            String mail_tmp = email;
            // The fields go in a POST body, so that no URL carries the password.
            String fields = "UserName=" + URLEncoder.encode(name)
                    + "&PassWord=" + URLEncoder.encode(pwd)
                    + UrlHelper.getCommonParams(regActivity);
            // Empty phone and email are left out of the body; RegSubmitListener passes trimmed
            // text, so whitespace-only input counts as empty.
            if (phone_tmp != null && !phone_tmp.equals("")) {
                fields += "&UserPhone=" + URLEncoder.encode(phone_tmp);
            }
            if (mail_tmp != null && !mail_tmp.equals("")) {
                fields += "&UserEmail=" + URLEncoder.encode(mail_tmp);
            }
            // upload receives the body, an empty ParamItem array and null for the last three
            // arguments; LoginResponse turns the reply into status and loginStr.
            LoginResponse resp = new LoginResponse(HttpClient.upload(regActivity, UrlHelper.getBaseUrl(regActivity, "")
                    + "/passport/UserReg." + UrlHelper.pageExtension, fields, new ParamItem[0], null, null, null));
            if (resp.status.success) {
                UrlHelper.loginString = resp.loginStr;
                MyApplication.loggedIn = true;
                SharedPreferences sp = listener.view.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("loginstr", resp.loginStr);
                editor.putString("username", username);
                // The password is stored empty, and UserInfoView shows a placeholder string in
                // place of an empty password.
                editor.putString("password", "");
                // commit() blocks until the preferences are written; this runs on the worker
                // thread, not the UI thread.
                editor.commit();
                listener.view.activity.setResult(Activity.RESULT_OK);
                listener.view.activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            final RegActivity activity = listener.view.activity;
            // Toasts need the UI thread, hence runOnUiThread from this worker.
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(activity, R.string.error_network, Toast.LENGTH_LONG).show();
                }
            });
        }
    }
}
