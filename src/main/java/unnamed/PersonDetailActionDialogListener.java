/*
 * Handles a choice in the person detail page's action dialog. A choice below the action count
 * launches that action, and the choice equal to the count restarts the page's loader on a new
 * thread unless noRetry is set.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client753520.view.PersonDetailPageView;

public final class PersonDetailActionDialogListener
  implements DialogInterface.OnClickListener
{
  private PersonDetailPageView view;
  private ActionResultData info;
  private Context context;
  private CharSequence[] sequences;

  public PersonDetailActionDialogListener(PersonDetailPageView personDetailPageView, ActionResultData resultData, Context context, CharSequence[] sequences)
  {
    this.view = personDetailPageView;
    this.info = resultData;
    this.context = context;
    this.sequences = sequences;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // With three actions, choices 0 to 2 launch them, and choice 3 retries when retry is allowed.
    if (which < this.info.actions.size())
    {
      ActionItem actionItem = this.info.actions.get(which);
      ActionLauncher.launch(this.context, actionItem, null);
    }
    else if ((which == this.info.actions.size()) && (!this.info.noRetry))
    {
      // the entry after the actions retries loading
      new Thread(PersonDetailPageView.getLoadContent(this.view)).start();
    }
    else
    {
      CharSequence[] items = this.sequences;
    }
  }
}
