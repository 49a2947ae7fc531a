/*
 * Runnable posted to the submit view's handler when order submission returns a failed status; it
 * shows that status message through the view's showMessage.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopOrderSubmitView;

final class SubmitFailureTask
  implements Runnable
{
  private SubmitResult2 result;
  private SubmitOrderTask task;

  SubmitFailureTask(SubmitOrderTask paramSubmitOrderTask, SubmitResult2 paramSubmitResult2)
  {
    this.task = paramSubmitOrderTask;
    this.result = paramSubmitResult2;
  }

  @Override
  public final void run()
  {
    WeShopOrderSubmitView.showMessage(this.task.listener.submitView, WeShopOrderSubmitView.getActivity(this.task.listener.submitView), this.result.status.message);
  }
}
