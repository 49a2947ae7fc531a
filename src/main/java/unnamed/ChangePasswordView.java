/*
 * Builds the change-password screen. It inflates a layout into itself, finds two text fields and a
 * clickable text view, and attaches a ChangePasswordClickListener to that view.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.ChangePasswordActivity;

public final class ChangePasswordView extends RelativeLayout
{
  final ChangePasswordActivity activity;

  public ChangePasswordView(ChangePasswordActivity paramChangePasswordActivity, Context paramContext)
  {
    super(paramContext);
    this.activity = paramChangePasswordActivity;
    inflate(paramContext, 2130903063, this);
    EditText localEditText1 = (EditText)findViewById(2131296344);
    // The first field found is used as the old password and the second as the new one.
    EditText localEditText2 = (EditText)findViewById(2131296345);
    ((TextView)findViewById(2131296346)).setOnClickListener(new ChangePasswordClickListener(this, paramChangePasswordActivity, localEditText1, localEditText2));
    // Sets the activity's title bar from a string resource, with null as the second argument.
    paramChangePasswordActivity.setTitleBar(getResources().getString(2131165347), null);
  }
}
