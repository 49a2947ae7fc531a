/*
 * Posted by SendPhoneCodeTask only when sending the code failed. It passes the result's message to
 * WeShopLoginView.showMessage with the login view's activity.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopLoginView;

final class SendPhoneCodeResultTask
  implements Runnable
{
  private SendPhoneCodeTask task;
  private ActionResultData result;

  SendPhoneCodeResultTask(SendPhoneCodeTask paramSendPhoneCodeTask, ActionResultData paramActionResultData)
  {
    this.task = paramSendPhoneCodeTask;
    this.result = paramActionResultData;
  }

  @Override
  public final void run()
  {
    WeShopLoginView.showMessage(this.task.listener.view, WeShopLoginView.getActivity(this.task.listener.view), this.result.message);
  }
}
