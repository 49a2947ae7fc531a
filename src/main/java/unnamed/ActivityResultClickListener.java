/*
 * Runs the button of the plain alert that ActivityResultRunnable shows. Only on a successful
 * result does it end or redirect the host activity, chosen by the host item's uiControl value.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client753520.main;

final class ActivityResultClickListener implements DialogInterface.OnClickListener {
	private ActivityResultRunnable owner;
	
	ActivityResultClickListener(ActivityResultRunnable aRR) {
		owner = aRR;
		
	}
	public final void onClick(DialogInterface dialog,
			int which) {
		// uiControl values other than 1, 6, 7 and 8 leave the activity as it is.
		if(owner.result.data.success) {
			switch (owner.host.item.uiControl) {
			case 1:
				owner.host.activity.finish();
				break;
			case 6:
				owner.host.activity.setResult(2);
				owner.host.activity.finish();
				break;
			// Case 7 brings an existing main instance to the front without recreating it. Case 8
			// clears the stack above main and passes RELOAD so that main refreshes.
			case 7: {
				Intent intent = new Intent(owner.host.activity, main.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				owner.host.activity.startActivity(intent);
			}
			break;
			case 8:
				Intent intent = new Intent(owner.host.activity, main.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("RELOAD", true);
				owner.host.activity.startActivity(intent);
			default:
				break;
			}
		}
	}
}
