/*
 * Dialog button handler built with a CloseClickListener2: marks the web activity RESULT_OK,
 * finishes all activities through MyApplication, then ends the process with System.exit.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client753520.MyApplication;

final class ExitOkListenerSecond implements DialogInterface.OnClickListener {
	private CloseClickListener2 owner;

	ExitOkListenerSecond(CloseClickListener2 closeClickListener) {
		owner = closeClickListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int paramInt) {
		owner.owner.host.activity.setResult(Activity.RESULT_OK);
		MyApplication.instance.finishAll();
		System.exit(0);
	}
}
