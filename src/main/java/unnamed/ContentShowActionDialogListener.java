/*
 * Handles a choice in the action dialog shown after a failed content load. A choice that indexes
 * into the result's actions launches that action. The choice just past them restarts the content
 * view's loader on a new thread, unless retry is turned off.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client753520.view.ContentShowView;

public final class ContentShowActionDialogListener
  implements DialogInterface.OnClickListener
{
  private ContentShowView contentView;
  private ActionResultData info;
  private Context context;
  private CharSequence[] sequences;

  public ContentShowActionDialogListener(ContentShowView contentShowView, ActionResultData resultData, Context context, CharSequence[] sequences)
  {
    this.contentView = contentShowView;
    this.info = resultData;
    this.context = context;
    this.sequences = sequences;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    // Dialog entries line up with info.actions by index. With two actions, choices 0 and 1 launch
    // them, and choice 2 retries when noRetry is false.
    if (which < this.info.actions.size())
    {
      ActionItem actionItem = this.info.actions.get(which);
      ActionLauncher.launch(this.context, actionItem, null);
    }
    else if ((which == this.info.actions.size()) && (!this.info.noRetry))
    {
      // the entry after the actions retries loading
      new Thread(this.contentView.loadContent).start();
    }
    else
    {
      CharSequence[] items = this.sequences;
    }
  }
}
