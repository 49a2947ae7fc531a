/*
 * Posted to the view's handler by ActionTask when the loaded status does not report success. It
 * shows that status data as a message on the view and then marks the view loaded.
 */
package unnamed;

import cn.ralrotra.client753520.view.ActionView;

final class ActionSuccessRunnable
  implements Runnable
{
  private ActionTask task;
  private ActionResultData data;

  ActionSuccessRunnable(ActionTask task, ActionResultData data)
  {
    this.task = task;
    this.data = data;
  }

  public final void run()
  {
    this.task.actionView.showMessage(this.data);
    ActionView.setLoaded(this.task.actionView, Boolean.valueOf(true));
  }
}
