/*
 * Posted by LogisticResultTask when the logistics query reports failure. It passes the response's
 * status message to WeShopLogisticView.showMessage with the view's activity.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopLogisticView;

final class LogisticEmptyResultTask
  implements Runnable
{
  private LogisticResultTask resultTask;

  LogisticEmptyResultTask(LogisticResultTask paramLogisticResultTask)
  {
    this.resultTask = paramLogisticResultTask;
  }

  @Override
  public final void run()
  {
    WeShopLogisticView.showMessage(this.resultTask.task.listener.view, WeShopLogisticView.getActivity(this.resultTask.task.listener.view), this.resultTask.response.status.message);
  }
}
