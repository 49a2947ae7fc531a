/*
 * Posted by SendMessageTask when the send reports failure. It passes the response's status message
 * to showError with the view's activity and leaves the list and input alone.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopMessageHistroyListView;

final class SendMessageSuccessTask
  implements Runnable
{
  private SendMessageTask task;
  private MessageResponse response;

  SendMessageSuccessTask(SendMessageTask paramSendMessageTask, MessageResponse paramMessageResponse)
  {
    this.task = paramSendMessageTask;
    this.response = paramMessageResponse;
  }

  @Override
  public final void run()
  {
    WeShopMessageHistroyListView.showError(this.task.loader.view, WeShopMessageHistroyListView.getActivity(this.task.loader.view), this.response.status.message);
  }
}
