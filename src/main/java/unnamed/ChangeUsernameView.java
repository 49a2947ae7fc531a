/*
 * Builds the change-username screen. It inflates a layout into itself, finds two text fields and a
 * clickable text view, and wires that view to a ChangeUsernameClickListener.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client753520.ChangeUsernameActivity;

public final class ChangeUsernameView extends RelativeLayout
{
  final ChangeUsernameActivity activity;

  public ChangeUsernameView(ChangeUsernameActivity paramChangeUsernameActivity, Context paramContext)
  {
    super(paramContext);
    this.activity = paramChangeUsernameActivity;
    inflate(paramContext, 2130903057, this);
    EditText localEditText1 = (EditText)findViewById(2131296328);
    // The first field found becomes the password field and the second the new-username field.
    EditText localEditText2 = (EditText)findViewById(2131296329);
    ((TextView)findViewById(2131296331)).setOnClickListener(new ChangeUsernameClickListener(this, paramChangeUsernameActivity, localEditText1, localEditText2));
    paramChangeUsernameActivity.setTitleBar(getResources().getString(2131165346), null);
  }
}
