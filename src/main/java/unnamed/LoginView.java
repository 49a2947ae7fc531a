/*
 * Builds the login screen. It inflates a layout into itself, finds the username and password
 * fields, wires the login button to a LoginClickListener and sets the title bar.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.LoginActivity;

public final class LoginView extends RelativeLayout
{
  final LoginActivity activity;

  public LoginView(LoginActivity paramLoginActivity, Context paramContext)
  {
    super(paramContext);
    this.activity = paramLoginActivity;
    inflate(paramContext, 2130903100, this);
    EditText localEditText1 = (EditText)findViewById(2131296393);
    // The order of these two fields matters: the listener treats the first as the username and the
    // second as the password.
    EditText localEditText2 = (EditText)findViewById(2131296519);
    ((TextView)findViewById(2131296520)).setOnClickListener(new LoginClickListener(this, paramLoginActivity, localEditText1, localEditText2));
    paramLoginActivity.setTitleBar(getResources().getString(2131165353), null);
  }
}
