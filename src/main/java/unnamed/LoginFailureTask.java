/*
 * Posted by LoginByPhoneTask when the response reports failure. It shows the response's status
 * message as a short toast on the login view's activity, reached through the task's listener.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.view.WeShopLoginView;

final class LoginFailureTask
  implements Runnable
{
  private LoginByPhoneTask task;
  private LoginResponse2 response;

  LoginFailureTask(LoginByPhoneTask paramLoginByPhoneTask, LoginResponse2 paramLoginResponse2)
  {
    this.task = paramLoginByPhoneTask;
    this.response = paramLoginResponse2;
  }

  @Override
  public final void run()
  {
    Toast.makeText(WeShopLoginView.getActivity(this.task.listener.view), this.response.status.message, Toast.LENGTH_SHORT).show();
  }
}
