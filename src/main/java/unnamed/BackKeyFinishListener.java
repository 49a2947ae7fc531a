/*
 * Closes an alert dialog and finishes the AlertDialogActivity that hosts it when the back key
 * reaches the dialog; the activity is given at construction.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import cn.ralrotra.client753520.component.AlertDialogActivity;

public final class BackKeyFinishListener implements DialogInterface.OnKeyListener
{
    public BackKeyFinishListener(AlertDialogActivity paramMyAlertDialogActivity)
    {
        this.activity = paramMyAlertDialogActivity;
    }

    public final boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent)
    {
        if (paramInt == KeyEvent.KEYCODE_BACK)
        {
            paramDialogInterface.dismiss();
            this.activity.finish();
        }
        // Every key is reported as handled, whether or not it was the back key, so no key reaches
        // the dialog's default handling.
        return true;
    }

    private AlertDialogActivity activity;
}
