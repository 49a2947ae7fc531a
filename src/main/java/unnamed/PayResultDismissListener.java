/*
 * Dialog button handler that dismisses the dialog, sets the activity's result to
 * actionItem.uiControl and finishes the activity, the same outcome as a {9000} status in
 * PayHandler.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.PaylistActivity;

public final class PayResultDismissListener
    implements DialogInterface.OnClickListener {

    private PaylistActivity activity;

    public PayResultDismissListener(PaylistActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.setResult(activity.actionItem.uiControl);
        activity.finish();
    }

}
