/*
 * Negative button of the error alert built by ActionErrorRunnable. It reaches the view through the
 * runnable's task and finishes the activity that hosts it.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.ActionView;

final class ErrorFinishListener
  implements DialogInterface.OnClickListener
{
  private ActionErrorRunnable runnable;

  ErrorFinishListener(ActionErrorRunnable runnable)
  {
    this.runnable = runnable;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    ActionView.getActivity(this.runnable.task.actionView).finish();
  }
}
