/*
 * Dialog button handler that finishes the AlarmAlert screen; the dialog and the pressed button are
 * both ignored.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.AlarmAlert;

public final class AlarmDismissListener implements
        DialogInterface.OnClickListener {

    private AlarmAlert alarmAlert;

    public AlarmDismissListener(AlarmAlert alarmAlert) {
        this.alarmAlert = alarmAlert;
    }

    public void onClick(DialogInterface dialog, int which) {
        alarmAlert.finish();
    }
}
