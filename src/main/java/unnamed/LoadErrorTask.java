/*
 * Runs on the UI thread to report a load exception in an alert dialog that shows the exception
 * message. The positive button restarts the loader and the negative button finishes the activity.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client753520.view.CListFullView;

final class LoadErrorTask implements Runnable
{
    LoadErrorTask(ListLoader listloader, Exception exception)
    {
        loader = listloader;
        e = exception;
    }

    public final void run()
    {
        // Any exception thrown while building or showing the dialog is caught and dropped.
        try
        {
            (new AlertDialog.Builder(CListFullView.getActivity(loader.view))).setIcon(0x7f02009e).setTitle(0x7f070028).setMessage(e.getMessage()).setPositiveButton(0x7f070027, new RetryClickListener2(this)).setNegativeButton(0x7f070029, new FinishClickListener2(this)).show();
            return;
        }
        catch(Exception exception) { }
    }

    final ListLoader loader;
    private Exception e;
}
