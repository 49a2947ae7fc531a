/*
 * Dialog button that opens LoginActivity for a result with request code 1 and the "isExtends"
 * extra set to true. The starting activity is reached through the option listener's holder.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client753520.LoginActivity;

final class LoginDialogClick implements DialogInterface.OnClickListener {
    private OptionClickListener4 holder;

    LoginDialogClick(OptionClickListener4 dialogHolder) {
        this.holder = dialogHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent();
        intent.setClass(this.holder.holder.activity, LoginActivity.class);
        intent.putExtra("isExtends", true);
        this.holder.holder.activity.startActivityForResult(intent, 1);
    }
}
