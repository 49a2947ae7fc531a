package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client753520.RegActivity;

final class RegisterDialogClick implements DialogInterface.OnClickListener {
    private DialogHolder holder;

    RegisterDialogClick(DialogHolder dialogHolder) {
        this.holder = dialogHolder;
    }

    /**
     * Opens registration with "isExtends" set, for a result under request code 1, the same code
     * the login dialog uses.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        intent.setClass(this.holder.parent.activity, RegActivity.class);
        intent.putExtra("isExtends", true);
        this.holder.parent.activity.startActivityForResult(intent, 1);
    }
}
