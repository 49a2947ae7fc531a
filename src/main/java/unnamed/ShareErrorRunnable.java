/*
 * Posted by ShareTask to the activity's handler when sharing throws; shows the exception's
 * message, which may be null, through ShareActivity.showMessage.
 */
package unnamed;

import cn.ralrotra.client753520.ShareActivity;

final class ShareErrorRunnable
    implements Runnable {

    private ShareTask task;

    private Exception error;

    ShareErrorRunnable(ShareTask task, Exception error) {
        super();
        this.task = task;
        this.error = error;
    }

    public final void run() {
        ShareActivity.showMessage(task.listener.activity,
                task.listener.activity, error.getMessage());
    }
}
