/*
 * Dialog button handler that hands an alarm notice to the main activity. It copies the notice's
 * fields into intent extras, starts main in a new task, and then finishes the AlarmAlert screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import cn.ralrotra.client753520.AlarmAlert;
import cn.ralrotra.client753520.main;

public final class AlarmOpenListener implements
        DialogInterface.OnClickListener {
    private AlarmNotice notice;

    private AlarmAlert alarmAlert;

    public AlarmOpenListener(AlarmAlert alarmAlert, AlarmNotice notice) {
        this.alarmAlert = alarmAlert;
        this.notice = notice;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(alarmAlert, main.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Each extra key pairs with one notice field, and all ids go in as int except NewLastID,
        // which is stored as a long.
        Bundle extras = new Bundle();
        extras.putInt("SCID", notice.scid);
        extras.putInt("SoftID", notice.softId);
        extras.putLong("NewLastID", notice.newLastId);
        extras.putString("NewContent", notice.newContent);
        extras.putInt("ZhuiType", notice.zhuiType);
        extras.putInt("ZhuiID", notice.zhuiId);
        intent.putExtras(extras);
        alarmAlert.startActivity(intent);
        // finish runs only after startActivity, so the alert closes once the main screen has been
        // requested.
        alarmAlert.finish();
    }
}
