package unnamed;

import android.widget.Toast;

/**
 * Shows the server's message on a user name change, whether it succeeded or not.
 */
final class ChangeUsernameMessageRunnable implements Runnable {
    private final ChangeUsernameRunnable task;
    private final String message;

    ChangeUsernameMessageRunnable(ChangeUsernameRunnable task, String message) {
        this.task = task;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(task.listener.owner.activity, message, Toast.LENGTH_LONG).show();
    }
}
