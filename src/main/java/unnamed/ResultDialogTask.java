/*
 * Reports an action result. If the result carries at least one action, it opens
 * AlertDialogActivity for a result, passing the return code, the status and the first action.
 * Otherwise it shows a plain alert with the given message and one negative button that hands this
 * task to RetryClickListener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import cn.ralrotra.client753520.component.AlertDialogActivity;

import java.io.Serializable;

final class ResultDialogTask implements Runnable {

	ResultDialogTask(ActionResultData actionresultdata, Activity activity,
			String s) {
		result = actionresultdata;
		activity1 = activity;
		sString = s;
	}

	private ActionResultData result;
	private Activity activity1;
	private String sString;

	public final void run() {

		// A null result, a null action list and an empty list all fall to the plain alert branch.
		if (result != null && result.actions != null
				&& result.actions.size() > 0) {
			Intent intent = new Intent(activity1, AlertDialogActivity.class);
			intent.putExtra("ReturnCode", result.message);
			intent.putExtra("Status", result.success);
			intent.putExtra("UIControl",
					((ActionItem) result.actions.get(0)).uiControl);
			// The first action must be Serializable to travel in the Intent; otherwise the cast
			// throws ClassCastException.
			intent.putExtra("ActionItem", (Serializable) result.actions.get(0));
			activity1.startActivityForResult(intent, 60234);
		} else {
			(new AlertDialog.Builder(activity1)).setIcon(
					0x7f02009e).setTitle(0x7f070028).setMessage(sString)
					.setNegativeButton(0x7f070029, new RetryClickListener(this))
					.show();
		}
	}
}
