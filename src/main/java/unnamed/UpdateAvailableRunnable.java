/*
 * Must run on the main thread, since it dismisses and shows dialogs. It reaches the option list
 * activity through the task's owner listener and that listener's adapter. It closes the loading
 * dialog that the update row opened, then offers the download.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import cn.ralrotra.client753520.OptionListActivity;
import cn.ralrotra.client753520.R;

/**
 * A newer version exists: shows its details with a button that opens the download URL in the
 * browser.
 */
final class UpdateAvailableRunnable implements Runnable {
    private final UpdateCheckTask task;
    private final String message;
    private final String url;

    UpdateAvailableRunnable(UpdateCheckTask updateCheckTask, String message, String url) {
        task = updateCheckTask;
        this.message = message;
        this.url = url;
    }

    @Override
    public void run() {
        // Final so that the anonymous click listener below can capture it.
        final OptionListActivity activity = task.owner.adapter.activity;
        // Dismissed first, so the shared loading dialog does not stay open under the update
        // dialog.
        OptionListActivity.getLoadingDialog(activity).dismiss();
        new AlertDialog.Builder(activity).setIcon(R.drawable.icon).setTitle(R.string.option_update).setMessage(message)
                .setPositiveButton(R.string.download_update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // An ACTION_VIEW intent on the parsed URL leaves the choice of app to the
                        // system. The null negative listener only closes the dialog.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                }).setNegativeButton(R.string.no_now_update, null).show();
    }
}
