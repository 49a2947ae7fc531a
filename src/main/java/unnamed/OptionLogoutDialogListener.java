/*
 * Confirm handler for the logout dialog: shows the activity's loading dialog, then starts
 * LogoutTask on a new thread, whose result Runnables dismiss that dialog.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.OptionListActivity;

final class OptionLogoutDialogListener
    implements DialogInterface.OnClickListener {

    final OptionClickListener4 owner;

    OptionLogoutDialogListener(OptionClickListener4 owner) {
        super();
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialog, int which) {
        OptionListActivity.getLoadingDialog(owner.holder.activity).show();
        new Thread(new LogoutTask(this)).start();
    }
}
