package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.R;

/**
 * Tells the user that a password change request failed on the way.
 */
final class ChangePasswordErrorRunnable implements Runnable {
    private final ChangePasswordRunnable task;

    ChangePasswordErrorRunnable(ChangePasswordRunnable task, Exception e) {
        this.task = task;
        ApiClient.log("password change: " + e);
    }

    @Override
    public void run() {
        Toast.makeText(task.listener.owner.activity, R.string.error_network, Toast.LENGTH_LONG).show();
    }
}
