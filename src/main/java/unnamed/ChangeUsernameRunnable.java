/*
 * Sends a change-username request from a background thread. It posts the server's message to the
 * activity's handler whatever the outcome. On success it stores the returned login string and the
 * new username, then finishes the activity. Any exception goes to a ChangeUsernameErrorRunnable on
 * the same handler.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client753520.ChangeUsernameActivity;

import java.net.URLEncoder;

final class ChangeUsernameRunnable
  implements Runnable
{
  final ChangeUsernameClickListener listener;

  ChangeUsernameRunnable(ChangeUsernameClickListener paramChangeUsernameClickListener)
  {
    this.listener = paramChangeUsernameClickListener;
  }

  public final void run()
  {
    try
    {
      // The first field holds the current password and the second the new username, matching the
      // request fields.
      String str1 = this.listener.oldField.getText().toString();
      String str2 = this.listener.newField.getText().toString();
      ChangeUsernameActivity localChangeUsernameActivity = this.listener.owner.activity;
      // The first field is sent as PassWord and the second as NewUserName, in a POST body.
      LoginResponse localLoginResponse = new LoginResponse(HttpClient.upload(localChangeUsernameActivity, UrlHelper.getServerUrl(localChangeUsernameActivity, "") + "/passport/UserNameEdit." + UrlHelper.pageSuffix, "PassWord=" + URLEncoder.encode(str1) + "&NewUserName=" + URLEncoder.encode(str2) + UrlHelper.getCommonParams(localChangeUsernameActivity), new ParamItem[0], null, null, null));
      ChangeUsernameActivity.getHandler(this.listener.owner.activity).post(new ChangeUsernameMessageRunnable(this, localLoginResponse.status.message));
      if (localLoginResponse.status.success)
      {
        // The new login string replaces the shared UrlHelper.loginString and, below, the stored
        // loginstr entry, so the value in memory and the stored value agree.
        UrlHelper.loginString = localLoginResponse.loginString;
        SharedPreferences.Editor localEditor = this.listener.owner.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
        localEditor.putString("loginstr", localLoginResponse.loginString);
        // The saved username is the text of the second field, the same value that was sent as
        // NewUserName.
        localEditor.putString("username", str2);
        localEditor.commit();
        this.listener.owner.activity.finish();
      }
      return;
    }
    catch (Exception localException)
    {
      ChangeUsernameActivity.getHandler(this.listener.owner.activity).post(new ChangeUsernameErrorRunnable(this, localException));
    }
  }
}
