/*
 * Shows a failed action result for the module page on its view, using the activity of the view
 * held by the task holder.
 */
package unnamed;

import cn.ralrotra.client753520.view.ModulePageView;

final class ModuleLoadRunnable
  implements Runnable
{
  private ModuleTaskHolder holder;
  private ActionResultData result;

  ModuleLoadRunnable(ModuleTaskHolder holder, ActionResultData result)
  {
    this.holder = holder;
    this.result = result;
  }

  @Override
  public final void run() {
    this.holder.view.showResultError(ModulePageView.getActivity(this.holder.view), this.result);
  }
}
