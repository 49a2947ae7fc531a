/*
 * Posted to the activity's handler when logout fails or throws; shows a short toast from a string
 * resource and dismisses the loading dialog shown when logout began.
 */
package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.OptionListActivity;

final class LogoutFailRunnable
    implements Runnable {

    private LogoutTask task;

    LogoutFailRunnable(LogoutTask task) {
        super();
        this.task = task;
    }

    public final void run() {
        Toast.makeText(task.listener.owner.holder.activity, task.listener.owner.holder.activity.getString(2131165296), Toast.LENGTH_SHORT).show();
        OptionListActivity.getLoadingDialog(task.listener.owner.holder.activity).dismiss();
    }
}
