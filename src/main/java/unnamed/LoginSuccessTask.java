/*
 * Posted by LoginByPhoneTask after a successful login has been stored. It shows the server's
 * status message as a short toast and then finishes the login view's activity.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.view.WeShopLoginView;

final class LoginSuccessTask
  implements Runnable
{
  private LoginByPhoneTask task;
  private LoginResponse2 response;

  LoginSuccessTask(LoginByPhoneTask paramLoginByPhoneTask, LoginResponse2 paramLoginResponse2)
  {
    this.task = paramLoginByPhoneTask;
    this.response = paramLoginResponse2;
  }

  @Override
  public final void run()
  {
    Toast.makeText(WeShopLoginView.getActivity(this.task.listener.view), this.response.status.message, Toast.LENGTH_SHORT).show();
    WeShopLoginView.getActivity(this.task.listener.view).finish();
  }
}
