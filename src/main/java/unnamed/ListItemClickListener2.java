/*
 * Handles a choice in a dialog built from an ActionResultData: positions below the action count
 * launch that action, and the position just after them restarts the list's load task unless
 * noRetry is set.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import cn.ralrotra.client753520.view.CListView;

public final class ListItemClickListener2 implements DialogInterface.OnClickListener
{
    private ActionResultData data;
    private Context context;
    private CharSequence[] items;

    private CListView listView;

    public ListItemClickListener2(CListView listView, ActionResultData selData, Context selContext, CharSequence[] selItems)
	{
	    this.listView = listView;
	    this.data = selData;
	    this.context = selContext;
	    this.items = selItems;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Example: with 3 actions, positions 0 to 2 launch an action, 3 reloads when noRetry is
		// false, and other positions launch nothing and start no load.
		if(which < this.data.actions.size()) {
    	    ActionLauncher.launch(this.context, this.data.actions.get(which), null);
		}
        else if (which == this.data.actions.size() && ! this.data.noRetry)
        {
        	new Thread(CListView.getLoadTask(this.listView)).start();
        }
        else {
            CharSequence[] items = this.items;
        }
	}
}
