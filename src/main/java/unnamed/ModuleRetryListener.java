/*
 * Retry button handler for the module load error dialog: it shows the view's progress dialog, then
 * starts the view's load runnable on a new background thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.ModulePageView;

final class ModuleRetryListener
  implements DialogInterface.OnClickListener
{
  private ModuleErrorRunnable dialog;

  ModuleRetryListener(ModuleErrorRunnable dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ModulePageView.getProgressDialog(this.dialog.holder.view).show();
    new Thread(ModulePageView.getLoadRunnable(this.dialog.holder.view)).start();
  }
}
