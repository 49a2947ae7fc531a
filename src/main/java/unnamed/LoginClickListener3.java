/*
 * Login button handler: it hides the soft keyboard using the code field's window token, then
 * starts LoginByPhoneTask on a new thread. The login view is kept here for that task to read.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopLoginView;

public final class LoginClickListener3
  implements View.OnClickListener
{
  final WeShopLoginView view;

  public LoginClickListener3(WeShopLoginView paramWeShopLoginView)
  {
    this.view = paramWeShopLoginView;
  }

  @Override
  public final void onClick(View paramView)
  {
    WeShopLoginView.getInputMethodManager(this.view).hideSoftInputFromWindow(WeShopLoginView.getCodeEdit(this.view).getWindowToken(), 0);
    new Thread(new LoginByPhoneTask(this)).start();
  }
}
