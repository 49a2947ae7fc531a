/*
 * Worker-thread step of the logistics lookup: it queries ApiClient with the clicked item's id and
 * dismisses the view's progress dialog whether the call succeeds or throws. On success it posts
 * LogisticResultTask with the response to the view's handler; exceptions are logged and post
 * nothing.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopLogisticView;

final class LogisticQueryTask
  implements Runnable
{
  final LogisticItemClickListener listener;

  LogisticQueryTask(LogisticItemClickListener paramLogisticItemClickListener)
  {
    this.listener = paramLogisticItemClickListener;
  }

  @Override
  public final void run()
  {
    try
    {
      LogisticResponse localLogisticResponse = ApiClient.queryLogistic(WeShopLogisticView.getActivity(this.listener.view), this.listener.item.id);
      WeShopLogisticView.getProgressDialog(this.listener.view).dismiss();
      WeShopLogisticView.getHandler(this.listener.view).post(new LogisticResultTask(this, localLogisticResponse));
    }
    catch (Exception localException)
    {
      WeShopLogisticView.getProgressDialog(this.listener.view).dismiss();
      localException.printStackTrace();
    }
  }
}
