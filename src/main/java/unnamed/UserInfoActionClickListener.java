/*
 * Click handler for the user-info action text. With a non-empty login string it asks the user to
 * confirm logout, with LogoutClickListener and CancelClickListener on the buttons; with an empty
 * one it offers login, register or cancel. The login string is captured when UserInfoView is
 * built, so it reflects the preferences at that moment.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import cn.ralrotra.client753520.UserInfoActivity;

final class UserInfoActionClickListener
    implements View.OnClickListener {

    final UserInfoView view;

    private String loginStr;

    UserInfoActionClickListener(UserInfoView view, UserInfoActivity activity, String loginStr) {
        super();
        this.view = view;
        this.loginStr = loginStr;
    }

    public final void onClick(View clicked) {
        // UserInfoView reads loginStr from preferences with an empty-string default, so it is not
        // null here.
        if (!loginStr.equals("")) {
            new AlertDialog.Builder(view.activity)
                    .setIcon(2130837662)
                    .setTitle(2131165224)
                    .setMessage(2131165375)
                    .setPositiveButton(2131165221, new LogoutClickListener(this))
                    .setNegativeButton(2131165222, new CancelClickListener(this))
                    .show();
        } else {
            new AlertDialog.Builder(view.activity)
                    .setIcon(2130837662)
                    .setTitle(2131165224)
                    .setMessage(view.activity.getString(2131165678))
                    .setPositiveButton(2131165228, new LoginClickListener2(this))
                    .setNeutralButton(2131165264, new RegisterClickListener(this))
                    .setNegativeButton(2131165265, new CancelClickListener2(this))
                    .show();
        }
    }
}
