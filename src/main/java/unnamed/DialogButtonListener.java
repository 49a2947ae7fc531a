/*
 * Handles a button press in a dialog hosted by AlertDialogActivity. For a result dialog, the
 * activity's result code picks the outcome: codes 1, 2 and 6 are passed back with setResult before
 * the activity finishes, codes 7 and 8 bring the main activity forward instead, and any other code
 * only finishes. For other dialogs, the activity's action, if set, is run through ActionLauncher
 * with no extra item.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client753520.component.AlertDialogActivity;
import cn.ralrotra.client753520.main;

public final class DialogButtonListener
        implements DialogInterface.OnClickListener
{
    public DialogButtonListener(AlertDialogActivity paramMyAlertDialogActivity)
    {
        this.activity = paramMyAlertDialogActivity;
    }

    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        if (AlertDialogActivity.isResultDialog(this.activity)) {

            // Example: result code 6 sets result 6 and then reaches finish(); code 3 matches no
            // case and finishes with no result set.
            switch (AlertDialogActivity.getResultCode(this.activity)) {
                default:
                    break;
                case 1:
                    this.activity.setResult(1);
                    break;
                case 2:
                    this.activity.setResult(2);
                    break;
                case 8:
                    // CLEAR_TOP with SINGLE_TOP removes the activities above an existing main
                    // instance and hands this intent to it; the RELOAD extra is set to true, and
                    // this path returns without finishing the dialog activity.
                    Intent localIntent2 = new Intent(this.activity, main.class);
                    localIntent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    localIntent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    localIntent2.putExtra("RELOAD", true);
                    this.activity.startActivity(localIntent2);
                    return;
                case 6:
                    this.activity.setResult(6);
                    break;
                case 7:
                    // Same as code 8 but with no RELOAD extra.
                    Intent localIntent1 = new Intent(this.activity, main.class);
                    localIntent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    localIntent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    this.activity.startActivity(localIntent1);
                    return;
            }
            this.activity.finish();
            return;
        }
        // The activity is not finished on this path, whether or not an action runs.
        if (AlertDialogActivity.getAction(this.activity) != null)
        {
            ActionLauncher.launch(this.activity, AlertDialogActivity.getAction(this.activity), null);
        }
    }

    private AlertDialogActivity activity;
}
