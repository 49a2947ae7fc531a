/*
 * Negative-button handler for the module load error dialog; it finishes the activity hosting the
 * module page view, which it reaches through the dialog's holder.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.ModulePageView;

final class ModuleErrorCloseListener
  implements DialogInterface.OnClickListener
{
  private ModuleErrorRunnable dialog;

  ModuleErrorCloseListener(ModuleErrorRunnable dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ModulePageView.getActivity(this.dialog.holder.view).finish();
  }
}
