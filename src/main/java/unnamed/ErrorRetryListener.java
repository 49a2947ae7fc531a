/*
 * Positive button of the error alert built by ActionErrorRunnable. It shows the view's loading
 * dialog again and restarts the view's load task on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.ActionView;

final class ErrorRetryListener
  implements DialogInterface.OnClickListener
{
  private ActionErrorRunnable runnable;

  ErrorRetryListener(ActionErrorRunnable runnable)
  {
    this.runnable = runnable;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    ActionView.getLoadingDialog(this.runnable.task.actionView).show();
    new Thread(ActionView.getLoadTask(this.runnable.task.actionView)).start();
  }
}
