/*
 * Positive button of the load-error dialog: starts the view's loader again on a new thread, with
 * the same page and request as before.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.CListFullView;

final class RetryClickListener2 implements android.content.DialogInterface.OnClickListener
{
    RetryClickListener2(LoadErrorTask errortask)
    {
        holder = errortask;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        (new Thread(CListFullView.getLoader(holder.loader.view))).start();
    }

    private LoadErrorTask holder;
}
