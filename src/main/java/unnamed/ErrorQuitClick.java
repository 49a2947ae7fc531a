package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.MyApplication;

/**
 * "Force quit" in the start-up error dialog: closes every screen and ends the app.
 */
final class ErrorQuitClick implements DialogInterface.OnClickListener {
    ErrorQuitClick(ErrorDialogTask task) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MyApplication.activityManager.exit();
    }
}
