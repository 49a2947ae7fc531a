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

	ResultDialogTask(ActionResultData result, Activity activity,
			String message) {
		this.result = result;
		this.activity = activity;
		this.message = message;
	}

	private ActionResultData result;
	private Activity activity;
	private String message;

	public final void run() {

		// A null result, a null action list and an empty list all fall to the plain alert branch.
		if (result != null && result.actions != null
				&& result.actions.size() > 0) {
			Intent intent = new Intent(activity, AlertDialogActivity.class);
			intent.putExtra("ReturnCode", result.message);
			intent.putExtra("Status", result.success);
			intent.putExtra("UIControl",
					result.actions.get(0).uiControl);
			// The first action must be Serializable to travel in the Intent; otherwise the cast
			// throws ClassCastException.
			intent.putExtra("ActionItem", (Serializable) result.actions.get(0));
			activity.startActivityForResult(intent, 60234);
		} else {
			(new AlertDialog.Builder(activity)).setIcon(
					0x7f02009e).setTitle(0x7f070028).setMessage(message)
					.setNegativeButton(0x7f070029, new RetryClickListener(this))
					.show();
		}
	}
}
