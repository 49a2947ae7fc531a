/*
 * Holds the owning view and two text fields for a change-username button. Each click starts a new
 * thread running a ChangeUsernameRunnable, which reads those fields.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import cn.ralrotra.client753520.ChangeUsernameActivity;

final class ChangeUsernameClickListener
  implements View.OnClickListener
{
  final EditText newField;
  final EditText oldField;
  final ChangeUsernameView owner;

  /**
   * The activity argument is not stored; owner.activity is used instead.
   */
  ChangeUsernameClickListener(ChangeUsernameView paramChangeUsernameView, ChangeUsernameActivity paramChangeUsernameActivity, EditText paramEditText1, EditText paramEditText2)
  {
    this.owner = paramChangeUsernameView;
    this.oldField = paramEditText1;
    this.newField = paramEditText2;
  }

  public final void onClick(View paramView)
  {
    new Thread(new ChangeUsernameRunnable(this)).start();
  }
}
