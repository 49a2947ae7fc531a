/*
 * Dialog button handler that opens ManageAccountActivity with the isExtends extra set to true; the
 * dialog and which arguments are not consulted.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client753520.ManageAccountActivity;

final class ManageAccountDialogListener
    implements DialogInterface.OnClickListener {

    private OptionClickListener4 owner;

    ManageAccountDialogListener(OptionClickListener4 owner) {
        super();
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(owner.holder.activity, ManageAccountActivity.class);
        intent.putExtra("isExtends", true);
        owner.holder.activity.startActivity(intent);
    }
}
