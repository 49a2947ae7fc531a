package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.ralrotra.client753520.view.WeShopLoginView;

/**
 * Checks the phone number before requesting a login code.
 */
public final class LoginSendCodeClickListener
  implements View.OnClickListener
{
  final WeShopLoginView view;

  public LoginSendCodeClickListener(WeShopLoginView paramWeShopLoginView)
  {
    this.view = paramWeShopLoginView;
  }

  @Override
  public final void onClick(View paramView)
  {
    if (WeShopLoginView.getPhoneEdit(this.view).getText().length() == 0)
    {
      Toast.makeText(WeShopLoginView.getActivity(this.view), 2131165555, Toast.LENGTH_LONG).show();
      return;
    }
    // The number must be exactly 11 characters. Empty and wrong-length input each get their own
    // toast and send nothing.
    if (WeShopLoginView.getPhoneEdit(this.view).getText().length() != 11)
    {
      Toast.makeText(WeShopLoginView.getActivity(this.view), 2131165556, Toast.LENGTH_LONG).show();
      return;
    }
    new Thread(new SendPhoneCodeTask(this)).start();
    // The 60-second countdown starts at once, without waiting for the send result, on the pool so
    // it does not hold up the other tasks for a minute.
    new CountdownTask(this.view).executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR, new Integer[] { Integer.valueOf(60) });
  }
}
