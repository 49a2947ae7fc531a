/*
 * Asks the server, on a worker thread, to send a verification code to the phone number in the
 * login view. The number is UTF-8 encoded into the URL along with the common parameters. The
 * reply's StatusInfo object becomes an ActionResultData. Only failure is reported, through
 * SendPhoneCodeResultTask; success posts nothing, and exceptions are logged.
 */
package unnamed;

import cn.ralrotra.client753520.BaseActivity;
import java.net.URLEncoder;
import cn.ralrotra.client753520.view.WeShopLoginView;

final class SendPhoneCodeTask
  implements Runnable
{
  final LoginSendCodeClickListener listener;

  SendPhoneCodeTask(LoginSendCodeClickListener paramLoginSendCodeClickListener)
  {
    this.listener = paramLoginSendCodeClickListener;
  }

  @Override
  public final void run()
  {
    try
    {
      BaseActivity localBaseActivity = WeShopLoginView.getActivity(this.listener.view);
      String str = URLEncoder.encode(WeShopLoginView.getPhoneEdit(this.listener.view).getText().toString(), "UTF-8");
      String str1 = UrlHelper.getServerUrl(localBaseActivity, "") + "/weshop/login/WsUserLoginSendPhoneCode." + UrlHelper.pageSuffix + "?phone=" + str + UrlHelper.getCommonParams(localBaseActivity);
      // optJSONObject returns null when StatusInfo is absent, and that null is what
      // ActionResultData receives.
      ActionResultData localActionResultData = new ActionResultData(new org.json.JSONObject(HttpClient.request(localBaseActivity, str1, 0, true, false)).optJSONObject("StatusInfo"));
      if (!localActionResultData.success)
        WeShopLoginView.getHandler(this.listener.view).post(new SendPhoneCodeResultTask(this, localActionResultData));
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
