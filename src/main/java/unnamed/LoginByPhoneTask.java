/*
 * Logs in on a worker thread with the phone number and code typed into the login view. It builds
 * the login URL with both values UTF-8 encoded plus the common parameters, sends it through
 * HttpClient and parses the reply into LoginResponse2. On success it stores and persists the login
 * info, then posts LoginSuccessTask to the view's handler. On failure it posts LoginFailureTask.
 * Exceptions are only logged, and nothing is posted for them.
 */
package unnamed;

import android.content.Context;
import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.MyApplication;
import cn.ralrotra.client753520.view.WeShopLoginView;

final class LoginByPhoneTask
  implements Runnable
{
  final LoginClickListener3 listener;

  LoginByPhoneTask(LoginClickListener3 paramLoginClickListener3)
  {
    this.listener = paramLoginClickListener3;
  }

  @Override
  public final void run()
  {
    try
    {
      BaseActivity localBaseActivity = WeShopLoginView.getActivity(this.listener.view);
      String str1 = WeShopLoginView.getPhoneEdit(this.listener.view).getText().toString();
      String str2 = WeShopLoginView.getCodeEdit(this.listener.view).getText().toString();
      String str3 = UrlHelper.getServerUrl(localBaseActivity, "") + "/weshop/login/WsUserLoginByPhone." + UrlHelper.pageSuffix + "?phone=" + java.net.URLEncoder.encode(str1, "UTF-8") + "&code=" + java.net.URLEncoder.encode(str2, "UTF-8") + UrlHelper.getCommonParams(localBaseActivity);
      LoginResponse2 localLoginResponse2 = new LoginResponse2(HttpClient.request(localBaseActivity, str3, 0, true, false));
      if (localLoginResponse2.status.success)
      {
        MyApplication.loginInfo = localLoginResponse2.loginInfo;
        // It is also the session's login string, kept where the passport login keeps its own.
        MyApplication.loggedIn = true;
        UrlHelper.loginString = localLoginResponse2.loginInfo;
        // Stored under "loginstr" in the private "login" preferences; commit writes synchronously,
        // so the value is saved before the success task is posted.
        localBaseActivity.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("loginstr", UrlHelper.loginString).commit();
        // Posting moves the toast and finish of LoginSuccessTask onto the handler's thread instead
        // of this worker thread.
        WeShopLoginView.getHandler(this.listener.view).post(new LoginSuccessTask(this, localLoginResponse2));
        return;
      }
      WeShopLoginView.getHandler(this.listener.view).post(new LoginFailureTask(this, localLoginResponse2));
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
