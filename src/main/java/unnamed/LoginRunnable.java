/*
 * Performs the login request on a background thread. On success it stores the returned login
 * string in UrlHelper and the login preferences, sets MyApplication.loggedIn, saves the username
 * and blanks any saved password. It then returns RESULT_OK and finishes the activity. A failed
 * response is posted to the activity's handler as a LoginFailureRunnable, and an exception as a
 * LoginErrorRunnable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client753520.LoginActivity;
import cn.ralrotra.client753520.MyApplication;

import java.net.URLEncoder;

final class LoginRunnable
  implements Runnable
{
  final LoginClickListener listener;
  private String password;
  private String username;

  LoginRunnable(LoginClickListener paramLoginClickListener, String paramString1, String paramString2)
  {
    this.listener = paramLoginClickListener;
    this.username = paramString1;
    this.password = paramString2;
  }

  public final void run()
  {
    try
    {
      LoginActivity localLoginActivity = this.listener.owner.activity;
      String str1 = this.username;
      String str2 = this.password;
      // Credentials go in a POST body as the fields u and p, so that no URL carries them.
      LoginResponse localLoginResponse = new LoginResponse(HttpClient.upload(localLoginActivity, UrlHelper.getServerUrl(localLoginActivity, "") + "/passport/UserLogin." + UrlHelper.pageSuffix, "u=" + URLEncoder.encode(str1) + "&p=" + URLEncoder.encode(str2) + UrlHelper.getCommonParams(localLoginActivity), new ParamItem[0], null, null, null));
      // Unlike the change screens, a message is posted only when the login fails.
      if (localLoginResponse.status.success)
      {
        UrlHelper.loginString = localLoginResponse.loginString;
        // loggedIn is a static field, so it is set for the whole process.
        MyApplication.loggedIn = true;
        SharedPreferences localSharedPreferences = this.listener.owner.activity.getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences.Editor localEditor = localSharedPreferences.edit();
        localEditor.putString("loginstr", localLoginResponse.loginString);
        localEditor.putString("username", this.username);
        // The password is not kept; an empty string overwrites any earlier saved value.
        localEditor.putString("password", "");
        localEditor.commit();
        // RESULT_OK tells the caller that the login succeeded.
        this.listener.owner.activity.setResult(Activity.RESULT_OK);
        this.listener.owner.activity.finish();
      }
      else
      {
        LoginActivity.getHandler(this.listener.owner.activity).post(new LoginFailureRunnable(this, localLoginResponse));
      }
    }
    catch (Exception localException)
    {
      // Any exception during the request or while parsing the response is reported through the
      // handler.
      LoginActivity.getHandler(this.listener.owner.activity).post(new LoginErrorRunnable(this, localException));
    }
  }
}
