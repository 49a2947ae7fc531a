/*
 * Posted to the view's handler after a load throws. It shows an alert with the exception message:
 * the positive button retries through ErrorRetryListener and the negative button finishes the
 * activity through ErrorFinishListener.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client753520.view.ActionView;

final class ActionErrorRunnable
  implements Runnable
{
  final ActionTask task;
  private Exception error;

  ActionErrorRunnable(ActionTask task, Exception error)
  {
    this.task = task;
    this.error = error;
  }

  public final void run()
  {
    try
    {
      new AlertDialog.Builder(ActionView.getActivity(this.task.actionView)).setIcon(2130837662).setTitle(2131165224).setMessage(this.error.getMessage()).setPositiveButton(2131165223, new ErrorRetryListener(this)).setNegativeButton(2131165225, new ErrorFinishListener(this)).show();
      // Any exception while building or showing the alert is dropped, and then the view is not
      // marked loaded.
      ActionView.setLoaded(this.task.actionView, Boolean.valueOf(true));
    }
    catch (Exception e)
    {
    }
  }
}
