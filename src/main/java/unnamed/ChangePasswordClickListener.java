/*
 * Holds the owning view and the two password fields for a change-password button. Each click
 * starts a new thread running a ChangePasswordRunnable, which reads these fields.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client753520.ChangePasswordActivity;

final class ChangePasswordClickListener
  implements View.OnClickListener
{
  final EditText newPasswordField;
  final EditText oldPasswordField;
  final ChangePasswordView owner;

  /**
   * The activity argument is not stored. The activity is reached later through owner.
   */
  ChangePasswordClickListener(ChangePasswordView paramChangePasswordView, ChangePasswordActivity paramChangePasswordActivity, EditText paramEditText1, EditText paramEditText2)
  {
    this.owner = paramChangePasswordView;
    this.oldPasswordField = paramEditText1;
    this.newPasswordField = paramEditText2;
  }

  public final void onClick(View paramView)
  {
    new Thread(new ChangePasswordRunnable(this)).start();
  }
}
