/*
 * Retry button of the load error dialog: it runs the list's load task again on a new thread for
 * the list's current page.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.CListView;

final class RetryLoadListener implements DialogInterface.OnClickListener
{
    private ErrorDialogTask2 errorTask;

    RetryLoadListener(final ErrorDialogTask2 errorTask)
	{
		this.errorTask = errorTask;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		new Thread(CListView.getLoadTask(this.errorTask.loader.listView)).start();
	}
}
