/*
 * Starts a login on a background thread when the button is clicked, using the trimmed username and
 * password fields.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client753520.LoginActivity;

final class LoginClickListener
  implements View.OnClickListener
{
  private EditText passwordField;
  final LoginView owner;
  private EditText usernameField;

  /**
   * The activity argument is not stored; LoginRunnable reaches it through owner.
   */
  LoginClickListener(LoginView paramLoginView, LoginActivity paramLoginActivity, EditText paramEditText1, EditText paramEditText2)
  {
    this.owner = paramLoginView;
    this.usernameField = paramEditText1;
    this.passwordField = paramEditText2;
  }

  public final void onClick(View paramView)
  {
    String str1 = this.usernameField.getText().toString().trim();
    String str2 = this.passwordField.getText().toString().trim();
    // Both trimmed values must be non-empty. Otherwise the click does nothing and no message is
    // shown.
    if ((str1 != null) && (str2 != null) && (!str1.equals("")) && (!str2.equals("")))
      new Thread(new LoginRunnable(this, str1, str2)).start();
  }
}
