/*
 * Main-thread ending of an update check that found nothing new. It closes the shared loading
 * dialog and shows one confirm-only dialog.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client753520.OptionListActivity;
import cn.ralrotra.client753520.R;

/**
 * No update is available (or the server refused): shows the server's message.
 */
final class UpdateResultRunnable implements Runnable {
    private final UpdateCheckTask task;
    private final UpdateInfo info;

    UpdateResultRunnable(UpdateCheckTask updateCheckTask, UpdateInfo updateInfo) {
        task = updateCheckTask;
        info = updateInfo;
    }

    @Override
    public void run() {
        OptionListActivity activity = task.owner.adapter.activity;
        OptionListActivity.getLoadingDialog(activity).dismiss();
        // The text is the status message parsed by UpdateInfo, so the user reads what the server
        // answered, for a refusal as well as for an up-to-date version.
        new AlertDialog.Builder(activity).setIcon(R.drawable.icon).setTitle(R.string.option_update)
                .setMessage(info.status.message).setPositiveButton(R.string.confirm_btn, null).show();
    }
}
