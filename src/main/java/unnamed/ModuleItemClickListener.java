/*
 * Handles a choice from a dialog list built from an action result. Positions below the action
 * count launch the matching action with the stored context. The position equal to the count starts
 * the view's load runnable on a new thread, unless retry is turned off.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client753520.view.ModulePageView;

public final class ModuleItemClickListener
  implements DialogInterface.OnClickListener
{
  private ModulePageView view;
  private ActionResultData data;
  private Context mContext;
  private CharSequence[] items;

  public ModuleItemClickListener(ModulePageView view, ActionResultData data, Context context, CharSequence[] items)
  {
    this.view = view;
    this.data = data;
    this.mContext = context;
    this.items = items;
  }

  @Override
  public final void onClick(DialogInterface dialog, int position) {
    // Example: with three actions, positions 0 to 2 launch actions, and position 3 retries unless
    // noRetry is set.
    if (position < this.data.actions.size()) {
      ActionItem item = this.data.actions.get(position);
      ActionLauncher.launch(this.mContext, item, null);
    }
    // the entry right after the actions is the retry option
    else if ((position == this.data.actions.size()) && (!this.data.noRetry)) {
      new Thread(ModulePageView.getLoadRunnable(this.view)).start();
    }
    else {
      CharSequence[] options = this.items;
    }
  }
}
