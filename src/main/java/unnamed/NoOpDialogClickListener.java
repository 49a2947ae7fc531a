/*
 * A dialog click listener whose onClick does nothing; the activity passed to its constructor is
 * not kept.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.BaseActivity;

public final class NoOpDialogClickListener
  implements DialogInterface.OnClickListener
{
  public NoOpDialogClickListener(BaseActivity paramBaseActivity)
  {
  }

  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
  }
}
