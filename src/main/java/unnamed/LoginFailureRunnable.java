package unnamed;

import android.widget.Toast;

/**
 * Shows the server's reason for a rejected login; the login screen stays open.
 */
final class LoginFailureRunnable implements Runnable {
    private final LoginRunnable task;
    private final LoginResponse response;

    LoginFailureRunnable(LoginRunnable task, LoginResponse response) {
        this.task = task;
        this.response = response;
    }

    @Override
    public void run() {
        Toast.makeText(task.listener.owner.activity, response.status.message, Toast.LENGTH_LONG).show();
    }
}
