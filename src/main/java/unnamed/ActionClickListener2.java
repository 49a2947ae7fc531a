/*
 * Starts the first item of the given result through the view's startAction, passing the extra from
 * the result currently stored on the view.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.ActionView;

public final class ActionClickListener2
  implements View.OnClickListener
{
  private ActionView actionView;
  private ActionResult result;

  public ActionClickListener2(ActionView actionView, ActionResult result)
  {
    this.actionView = actionView;
    this.result = result;
  }

  public final void onClick(View view)
  {
    // Assumes result.items is not empty, since get(0) throws on an empty list.
    ActionView.startAction(this.actionView, ActionView.getActivity(this.actionView), this.result.items.get(0), ActionView.getResult(this.actionView).extra);
  }
}
