/*
 * Main-thread ending of a failed update check. It closes the loading dialog shared through
 * OptionListActivity and shows a fixed network error text whose only button closes it.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client753520.OptionListActivity;
import cn.ralrotra.client753520.R;

/**
 * The update check failed (the exception itself is not shown): shows a network error dialog.
 */
final class UpdateErrorRunnable implements Runnable {
    private final UpdateCheckTask task;

    UpdateErrorRunnable(UpdateCheckTask updateCheckTask, Exception exception) {
        task = updateCheckTask;
    }

    @Override
    public void run() {
        OptionListActivity activity = task.owner.adapter.activity;
        OptionListActivity.getLoadingDialog(activity).dismiss();
        new AlertDialog.Builder(activity).setIcon(R.drawable.icon).setTitle(R.string.errdialog)
                .setMessage(R.string.error_network)
                .setPositiveButton(R.string.confirm_btn, null).show();
    }
}
