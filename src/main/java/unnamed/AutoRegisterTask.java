/*
 * Creates an account automatically: the background step calls the passport auto-registration
 * endpoint with the customer name resource. On the UI thread, a successful result is stored in
 * UrlHelper and the "login" preferences, and main is told that registration is done. A failure
 * instead posts RegisterFailedTask to main's handler.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.main;

public final class AutoRegisterTask extends AsyncTask {
    /**
     * Assigned only when the request and parsing finish; it stays null if either throws.
     */
    RegResult result;
    Context context;
    private String message;
    /**
     * Starts false and is set only from the response status, so any exception sends onPostExecute
     * to the failure branch.
     */
    private boolean success = false;

    public AutoRegisterTask(Context context) {
        this.context = context;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        try {
        	Context context = this.context;
            String url = UrlHelper.baseUrl(context, "") + "/passport/UserRegAuto." + UrlHelper.extension + "?DevName=" + context.getString(R.string.customer_name) + UrlHelper.commonParams(context);
            this.result = new RegResult(HttpClient.request(context, url, 0, false, true));
            this.success = this.result.status.success;
            this.message = this.result.status.message;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // onPostExecute reads the success field, not this returned value.
        return Boolean.valueOf(this.success);
    }

    @Override
    protected final void onPostExecute(Object value) {
        if (this.success) {
        	UrlHelper.loginString = this.result.loginString;
            String password = this.result.password;
            // The generated user name and password are shown in a dialog only when the
            // customer_set_password resource is an empty string.
            if (this.context.getString(R.string.customer_set_password).equals("")) {
                new AlertDialog.Builder(this.context).setIcon(R.drawable.alert2).setTitle(this.message).setMessage(this.context.getString(2131165265) + "：\n\n" + this.context.getString(2131165256) + "：" + this.result.userName + this.context.getString(R.string.reg_loginpassword) + "：" + password + "\n\n" + this.context.getString(R.string.customer_password_edit)).show();
            }
            SharedPreferences.Editor editor = this.context.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
            editor.putString("loginstr", this.result.loginString);
            editor.putString("username", this.result.userName);
            editor.putString("password", password);
            // commit() writes synchronously, so the credentials are saved before the registered
            // flag is set and the latch is counted down.
            editor.commit();
            main.registered = true;
            ApiClient.log("reg success");
            main.onRegistered(this.context);
            // Lowers main's latch count; threads awaiting the latch continue once the count
            // reaches zero. This happens after the credentials are saved and main.onRegistered has
            // run.
            main.getLatch().countDown();
            ApiClient.debug("AppDebug", "latch.countDown()");
        } else {
            main.getHandler().post(new RegisterFailedTask(this));
        }
        super.onPostExecute(value);
    }
}
