/*
 * Maps a dialog choice onto a status's action list. An index below the action count runs that
 * action. The index just past them restarts the loader on a new thread unless retry is disabled.
 * Any other index does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.CListFullView;

public final class ItemDialogClickListener
    implements android.content.DialogInterface.OnClickListener
{
    public ItemDialogClickListener(CListFullView view, PageAction pageaction, CharSequence labels[])
    {
        this.view = view;
        info = pageaction;
        sequences = labels;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        if(i < info.actions.size())
        {
            ActionLauncher.runAction(CListFullView.getActivity(view), info.actions.get(i), null);
            return;
        }
        // For example, with three actions, index 3 starts a retry. If retryDisabled is set, index
        // 3 does nothing, like any higher index.
        if(i == info.actions.size() && !info.retryDisabled)
        {
            (new Thread(CListFullView.getLoader(view))).start();
            return;
        } else
        {
            CharSequence choices[] = sequences;
            return;
        }
    }

    private CharSequence sequences[];
    private PageAction info;
    private CListFullView view;
}
