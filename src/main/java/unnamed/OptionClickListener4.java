package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client753520.MyApplication;
import cn.ralrotra.client753520.R;

/**
 * The account row of the option list. Logged in, it offers logging out and, unless the list was
 * opened with HideAccount, managing the account; otherwise logging in or registering.
 */
final class OptionClickListener4 implements View.OnClickListener {
    final OptionListAdapter holder;

    OptionClickListener4(OptionListAdapter adapter) {
        holder = adapter;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(holder.activity).setIcon(R.drawable.icon)
                .setTitle(R.string.option_bind).setNegativeButton(R.string.cancel_btn, null);
        if (MyApplication.loggedIn) {
            dialog.setPositiveButton(R.string.logout_btn, new OptionLogoutDialogListener(this));
            if (!holder.activity.hideAccount)
                dialog.setNeutralButton(R.string.manage_account_title, new ManageAccountDialogListener(this));
        } else {
            dialog.setMessage(R.string.login_required).setPositiveButton(R.string.login_btn, new LoginDialogClick(this))
                    .setNeutralButton(R.string.register_btn, new RegisterDialogClick(this));
        }
        dialog.show();
    }
}
