/*
 * Sends a change-password request from a background thread. It reads the old and new passwords
 * from the listener's fields, posts them to the server and then posts the server's message to the
 * activity's handler. On success it blanks the saved password in the login preferences and
 * finishes the activity. Any exception goes to a ChangePasswordErrorRunnable on the same handler.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client753520.ChangePasswordActivity;

import java.net.URLEncoder;

final class ChangePasswordRunnable
  implements Runnable
{
  final ChangePasswordClickListener listener;

  ChangePasswordRunnable(ChangePasswordClickListener paramChangePasswordClickListener)
  {
    this.listener = paramChangePasswordClickListener;
  }

  public final void run()
  {
    try
    {
      String str1 = this.listener.oldPasswordField.getText().toString();
      String str2 = this.listener.newPasswordField.getText().toString();
      ChangePasswordActivity localChangePasswordActivity = this.listener.owner.activity;
      // Both passwords go in a POST body, so that no URL carries them; the common parameters go last.
      PlainResponse localPlainResponse = new PlainResponse(HttpClient.upload(localChangePasswordActivity, UrlHelper.getServerUrl(localChangePasswordActivity, "") + "/passport/UserPswEdit." + UrlHelper.pageSuffix, "OldPassWord=" + URLEncoder.encode(str1) + "&NewPassWord=" + URLEncoder.encode(str2) + UrlHelper.getCommonParams(localChangePasswordActivity), new ParamItem[0], null, null, null));
      // The server message is posted whether or not the change succeeded, before the success
      // check.
      ChangePasswordActivity.getHandler(this.listener.owner.activity).post(new ChangePasswordMessageRunnable(this, localPlainResponse.status.message));
      if (localPlainResponse.status.success)
      {
        SharedPreferences.Editor localEditor = this.listener.owner.activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
        // Only the password entry is blanked; the other entries in the login preferences are left
        // as they are.
        localEditor.putString("password", "");
        localEditor.commit();
        this.listener.owner.activity.finish();
      }
      return;
    }
    catch (Exception localException)
    {
      // Failures of the request or of reading the response end up here, and no preference is
      // changed.
      ChangePasswordActivity.getHandler(this.listener.owner.activity).post(new ChangePasswordErrorRunnable(this, localException));
    }
  }
}
