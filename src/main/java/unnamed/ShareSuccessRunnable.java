/*
 * Runnable that, when run, shows the status message of the activity's share result on the activity
 * reached through the task's listener.
 */
package unnamed;

import cn.ralrotra.client753520.ShareActivity;

final class ShareSuccessRunnable
    implements Runnable {

    private ShareTask task;

    ShareSuccessRunnable(ShareTask task) {
        super();
        this.task = task;
    }

    public final void run() {
        // The result is read at run time, not when the runnable is built.
        ShareActivity.showMessage(task.listener.activity,
                task.listener.activity,
                ShareActivity.getShareResult(task.listener.activity).status.message);
    }
}
