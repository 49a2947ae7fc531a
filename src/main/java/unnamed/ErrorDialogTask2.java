/*
 * Shows an error dialog with the exception's message after a page load throws; Retry restarts the
 * list's load task and Finish closes the host activity.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.CListView;

final class ErrorDialogTask2 implements Runnable
{
    final PageLoadTask2 loader;
	private Exception error;

	ErrorDialogTask2(final PageLoadTask2 l, Exception selError)
	{		
		this.loader = l;
	    this.error = selError;
	}

	@Override
	public final void run()
	{
		// Any exception while building or showing the dialog is swallowed, so the dialog simply
		// does not appear.
		try {
			new AlertDialog.Builder(CListView.getActivity(this.loader.listView))
				.setIcon(R.drawable.infoicon)
				.setTitle(R.string.errdialog)
				.setMessage(this.error.getMessage())
				.setPositiveButton(R.string.retry, new RetryLoadListener(this))
				.setNegativeButton(R.string.finish, new FinishActivityListener2(this)).show();
		}
		catch(Exception ignored)
		{
		}
	}
}
