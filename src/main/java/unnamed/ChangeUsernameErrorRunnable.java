package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.R;

/**
 * Tells the user that a user name change request failed on the way.
 */
final class ChangeUsernameErrorRunnable implements Runnable {
    private final ChangeUsernameRunnable task;

    ChangeUsernameErrorRunnable(ChangeUsernameRunnable task, Exception e) {
        this.task = task;
        ApiClient.log("user name change: " + e);
    }

    @Override
    public void run() {
        Toast.makeText(task.listener.owner.activity, R.string.error_network, Toast.LENGTH_LONG).show();
    }
}
