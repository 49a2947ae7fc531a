/*
 * Dialog button handler built with an ExitClickListener: marks the web activity RESULT_OK,
 * finishes all activities through MyApplication, then ends the process with System.exit.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import cn.ralrotra.client753520.MyApplication;

final class ExitOkListener implements DialogInterface.OnClickListener {
    private ExitClickListener owner;
    
    ExitOkListener(ExitClickListener listener) {
        owner = listener;
    }
    @Override
    public final void onClick(DialogInterface dialog, int paramInt) {
    	owner.owner.host.activity.setResult(Activity.RESULT_OK);
    	MyApplication.instance.finishAll();
		System.exit(0);
    }
}
