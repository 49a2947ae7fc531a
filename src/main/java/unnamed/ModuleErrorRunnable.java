/*
 * Builds and shows an alert dialog with the load exception's message for the module page. The
 * positive button retries the load through ModuleRetryListener, and the negative button closes the
 * activity through ModuleErrorCloseListener. Both listeners reach the view through the shared
 * holder field.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client753520.view.ModulePageView;

final class ModuleErrorRunnable
  implements Runnable
{
  final ModuleTaskHolder holder;
  private Exception error;

  ModuleErrorRunnable(ModuleTaskHolder holder, Exception error)
  {
    this.holder = holder;
    this.error = error;
  }

  @Override
  public final void run() {
    new AlertDialog.Builder(ModulePageView.getActivity(this.holder.view)).setIcon(2130837662).setTitle(2131165224).setMessage(this.error.getMessage()).setPositiveButton(2131165223, new ModuleRetryListener(this)).setNegativeButton(2131165272, new ModuleErrorCloseListener(this)).show();
  }
}
