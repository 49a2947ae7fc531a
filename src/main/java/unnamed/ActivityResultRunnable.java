/*
 * Shows the outcome of an action result. When the result carries items, the message, status and
 * first item go to AlertDialogActivity, started for result with request code 60234. Otherwise a
 * plain alert is shown, and its one button is handled by ActivityResultClickListener, which reads
 * host and result from this object.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import cn.ralrotra.client753520.component.AlertDialogActivity;

import java.io.Serializable;

final class ActivityResultRunnable implements Runnable {
	final ActivityHost host;
	final ActivityResult result;
	
	ActivityResultRunnable(ActivityHost host, ActivityResult ar) {
		this.host = host;
		result = ar;
		
	}

	public final void run() {
		// Only the first item is forwarded. It must be Serializable for the cast below to succeed.
		if(result.data.items != null && result.data.items.size() > 0) {
			Intent intent = new Intent(
					host.activity,
					AlertDialogActivity.class);
			intent.putExtra(
					"ReturnCode",
					result.data.message);
			intent.putExtra("Status",
					result.data.success);
			intent.putExtra(
					"UIControl",
					(result.data.items
							.get(0)).uiControl);
			intent.putExtra("ActionItem",
					(Serializable) result.data.items
							.get(0));
			host.activity.startActivityForResult(intent, 60234);
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(host.activity);
			builder.setIcon(2130837662);
			builder.setTitle(2131165224);
			builder.setMessage(result.data.message);
			builder.setNegativeButton(2131165225,
					new ActivityResultClickListener(this));
			builder.show();
		}
	}
}
