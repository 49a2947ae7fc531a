package unnamed;

import android.content.DialogInterface;

/**
 * Last button of the "log in first" dialog on the account screen: closes the dialog.
 */
final class CancelClickListener2 implements DialogInterface.OnClickListener {
    CancelClickListener2(UserInfoActionClickListener owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
