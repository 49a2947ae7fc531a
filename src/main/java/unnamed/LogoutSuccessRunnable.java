/*
 * Posted to the activity's handler after the server confirms logout: clears the global logged-in
 * flag, returns result code 10099 with fromUserInfo as the isFromUserInfo extra, shows a toast,
 * finishes the activity and dismisses the loading dialog.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import cn.ralrotra.client753520.MyApplication;
import cn.ralrotra.client753520.OptionListActivity;

final class LogoutSuccessRunnable
    implements Runnable {

    private LogoutTask task;

    LogoutSuccessRunnable(LogoutTask task) {
        super();
        this.task = task;
    }

    public final void run() {
        MyApplication.loggedIn = false;
        Intent intent = new Intent();
        intent.putExtra("isFromUserInfo", task.listener.owner.holder.activity.fromUserInfo);
        task.listener.owner.holder.activity.setResult(10099, intent);
        Toast.makeText(task.listener.owner.holder.activity, task.listener.owner.holder.activity.getString(2131165295), Toast.LENGTH_SHORT).show();
        task.listener.owner.holder.activity.finish();
        OptionListActivity.getLoadingDialog(task.listener.owner.holder.activity).dismiss();
    }
}
