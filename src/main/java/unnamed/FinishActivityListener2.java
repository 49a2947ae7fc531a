/*
 * Negative button of the load error dialog: it reaches the list's host activity through the error
 * task and its loader and finishes that activity.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.CListView;

final class FinishActivityListener2 implements DialogInterface.OnClickListener
{
    private ErrorDialogTask2 errorTask;

    FinishActivityListener2(ErrorDialogTask2 errorTask) {
        this.errorTask = errorTask;
    }

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		CListView.getActivity(this.errorTask.loader.listView).finish();
	}
}
