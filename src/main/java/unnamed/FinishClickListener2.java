/*
 * Negative button of the load-error dialog: finishes the activity that owns the list view.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.CListFullView;

final class FinishClickListener2 implements android.content.DialogInterface.OnClickListener
{
    FinishClickListener2(LoadErrorTask errortask)
    {
        holder = errortask;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        CListFullView.getActivity(holder.loader.view).finish();
    }

    private LoadErrorTask holder;
}
