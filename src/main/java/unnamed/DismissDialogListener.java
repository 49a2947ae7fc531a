/*
 * Dialog button handler that only dismisses the dialog; the activity passed to the constructor is
 * ignored.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.BaseActivity;

public final class DismissDialogListener implements
        DialogInterface.OnClickListener {

    public DismissDialogListener(BaseActivity activity) {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
