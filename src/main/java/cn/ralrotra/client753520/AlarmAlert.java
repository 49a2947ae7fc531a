/*
 * Shows a pushed notice as a dialog. onCreate registers the activity with the shared activity
 * manager and copies six extras from the launching intent into an AlarmNotice. It then shows a
 * dialog whose message is the notice content: one button hands the notice to AlarmOpenListener,
 * and the other hands the activity to AlarmDismissListener. onResume and onPause start and stop an
 * analytics session, chosen by a string resource equal to "1" or "2".
 */
package cn.ralrotra.client753520;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.nd.analytics.NdAnalytics;

import unnamed.ApiClient;
import unnamed.AlarmDismissListener;
import unnamed.AlarmOpenListener;
import unnamed.AlarmNotice;

public class AlarmAlert extends Activity {
    /** Called when the activity is first created. */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MyApplication.activityManager.addActivity(this);

		// getExtras returns null when the intent has no extras, and the reads below would then
		// throw; BootReceiver builds this intent with all six keys.
		Bundle bundle = this.getIntent().getExtras();
		AlarmNotice alarmNotice = new AlarmNotice();
		alarmNotice.scid = bundle.getInt("SCID");
		alarmNotice.softId = bundle.getInt("SoftID");
		alarmNotice.newLastId = bundle.getLong("NewLastID");
		alarmNotice.newContent = bundle.getString("NewContent");
		alarmNotice.zhuiType = bundle.getInt("ZhuiType");
		alarmNotice.zhuiId = bundle.getInt("ZhuiID");
		
		// Both logged values are fixed at 0 rather than read from the notice.
		ApiClient.debug("ZhuiDebug", new StringBuilder().append("Alam:PushType:").append(0).append(":PushID").append(0).toString());

		new AlertDialog.Builder(this)
			.setIcon(2130837662)
			.setTitle(2131165236)
			.setMessage(alarmNotice.newContent)

			.setPositiveButton(2131165237, new AlarmOpenListener(this, alarmNotice))

			.setNegativeButton(2131165222, new AlarmDismissListener(this))

			.show();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// A resource value other than "1" or "2" skips analytics entirely; onPause tests the same
		// value, so starts and stops stay paired.
		if (this.getString(2131165674).equals("1"))
			NdAnalytics.onStartSession(this);
		else if (this.getString(2131165674).equals("2"))
			ApiClient.resume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();

		if (this.getString(2131165674).equals("1"))
			NdAnalytics.onStopSession(this);
		else if (this.getString(2131165674).equals("2"))
			ApiClient.pause(this);
	}

}
