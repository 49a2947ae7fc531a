/*
 * Handles a tap in a choice dialog whose entries are the result's actions in order, then an
 * optional retry entry, then a closing entry. Tapping an action launches that action, retry shows
 * the view's loading dialog and runs its load task again on a new thread, and the closing entry
 * finishes the host activity.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.ActionView;

public final class ActionChoiceListener
  implements DialogInterface.OnClickListener
{
  private ActionView actionView;
  private ActionResultData result;
  private CharSequence[] items;

  public ActionChoiceListener(ActionView actionView, ActionResultData result, CharSequence[] items)
  {
    this.actionView = actionView;
    this.result = result;
    this.items = items;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    if (which < this.result.actions.size())
    {
      ActionItem item = this.result.actions.get(which);
      ActionLauncher.launch(ActionView.getActivity(this.actionView), item, null);
    }
    // the entry right after the actions is the retry option, unless retry is hidden
    else if ((which == this.result.actions.size()) && (!this.result.hideRetry))
    {
      ActionView.getLoadingDialog(this.actionView).show();
      new Thread(ActionView.getLoadTask(this.actionView)).start();
    }
    else if (which == this.items.length - 1)
    {
      ActionView.getActivity(this.actionView).finish();
    }
  }
}
