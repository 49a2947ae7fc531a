package unnamed;

import android.widget.Toast;

/**
 * Shows the server's message on a password change, whether it succeeded or not.
 */
final class ChangePasswordMessageRunnable implements Runnable {
    private final ChangePasswordRunnable task;
    private final String message;

    ChangePasswordMessageRunnable(ChangePasswordRunnable task, String message) {
        this.task = task;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(task.listener.owner.activity, message, Toast.LENGTH_LONG).show();
    }
}
