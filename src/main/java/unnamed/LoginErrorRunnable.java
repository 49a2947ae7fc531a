package unnamed;

import android.widget.Toast;

import cn.ralrotra.client753520.R;

/**
 * Tells the user that a login request failed on the way (network or answer).
 */
final class LoginErrorRunnable implements Runnable {
    private final LoginRunnable task;

    LoginErrorRunnable(LoginRunnable task, Exception e) {
        this.task = task;
        ApiClient.log("login: " + e);
    }

    @Override
    public void run() {
        Toast.makeText(task.listener.owner.activity, R.string.error_network, Toast.LENGTH_LONG).show();
    }
}
