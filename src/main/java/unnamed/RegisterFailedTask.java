package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.ralrotra.client753520.R;

/**
 * Shows why the automatic registration failed and offers to try it again; the start-up goes on
 * without a login in the meantime.
 */
final class RegisterFailedTask implements Runnable, DialogInterface.OnClickListener {
    private final AutoRegisterTask task;

    RegisterFailedTask(AutoRegisterTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(task.context).setIcon(R.drawable.alert2).setTitle(R.string.alert_title)
                .setMessage(task.result == null ? task.context.getString(R.string.error_network) : task.result.status.message)
                .setPositiveButton(R.string.retry, this)
                .setNegativeButton(R.string.cancel, null).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new AutoRegisterTask(task.context).execute();
    }
}
