/*
 * Runs on a worker thread: it loads the view's action item through ApiClient, stores the result on
 * the view and dismisses the loading dialog. A status without success is posted to the view's
 * handler as ActionSuccessRunnable, a successful status shows the result directly, and an
 * exception is posted as ActionErrorRunnable.
 */
package unnamed;

import cn.ralrotra.client753520.view.ActionView;

public final class ActionTask
  implements Runnable
{
  final ActionView actionView;

  public ActionTask(ActionView actionView)
  {
    this.actionView = actionView;
  }

  public final void run()
  {
    try
    {
      ActionView.setResult(this.actionView, ApiClient.loadAction(ActionView.getActivity(this.actionView), ActionView.getActionItem(this.actionView).zid, ActionView.getActionItem(this.actionView).actionId, ActionView.getActionItem(this.actionView).sourceId, ActionView.getActionItem(this.actionView).actionParam, ActionView.getActionItem(this.actionView), false));
      // Dismissed before the status is checked, so the dialog closes on both success and failure.
      ActionView.getLoadingDialog(this.actionView).dismiss();
      if (!ActionView.getResult(this.actionView).status.success)
      {
        ActionResultData data = ActionView.getResult(this.actionView).status;
        this.actionView.handler.post(new ActionSuccessRunnable(this, data));
      }
      else
      {
        ActionView.showResult(this.actionView);
        ActionView.setLoaded(this.actionView, Boolean.valueOf(true));
      }
    }
    catch (Exception e)
    {
      ActionView.getLoadingDialog(this.actionView).dismiss();
      this.actionView.handler.post(new ActionErrorRunnable(this, e));
    }
  }
}
