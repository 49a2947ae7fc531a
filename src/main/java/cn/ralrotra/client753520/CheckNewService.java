/*
 * Schedules a repeating alarm that sends CheckAlarmReceiver a broadcast tagged with this app's
 * AppID. The alarm fires immediately and then once per configured interval. Scheduling happens
 * only when background notification is enabled. onDestroy cancels the alarm if one was set, and
 * binding returns a CheckNewBinder wrapping this service.
 */
package cn.ralrotra.client753520;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.SystemClock;

import unnamed.ApiClient;
import unnamed.CheckNewBinder;

public class CheckNewService extends Service {

	/**
	 * Default 21600000 ms, which is 6 hours. Because the field is static, an "interval" preference
	 * parsed in onCreate persists as the default for later instances.
	 */
	private static long intervalMillis = 21600000L;

	private AlarmManager alarmManager = null;

	private PendingIntent alarmIntent = null;

	private final IBinder binder = new CheckNewBinder(this);

	@Override
	public IBinder onBind(Intent intent) {
		ApiClient.debug("CheckNewService", "service onBind");
		return this.binder;
	}

	@Override
	public void onCreate() {
		ApiClient.debug("CheckNewService", "service create");
		
		
		SharedPreferences preferences = getSharedPreferences("cn.ralrotra.client753520_preferences", Context.MODE_PRIVATE);
		Boolean bgnotification = Boolean.valueOf(preferences.getBoolean("bgnotification", getString(2131165672).equals("1")));
		if(bgnotification){
			ApiClient.debug("CheckNewService", "startING");
			// A non-numeric interval string makes onCreate throw NumberFormatException.
			this.intervalMillis = Long.parseLong(preferences.getString("interval", String.valueOf(this.intervalMillis)));
			ApiClient.debug("CheckNewService", "interval:"+this.intervalMillis);
			Intent intent = new Intent(this, CheckAlarmReceiver.class);
			// CheckAlarmReceiver drops any broadcast whose AppID extra is missing or different.
			intent.putExtra("AppID", "cn.ralrotra.client753520");

			this.alarmManager = ((AlarmManager)getSystemService(Context.ALARM_SERVICE));
			this.alarmIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

			// The first trigger is the current elapsed realtime, so a check fires right away and
			// then every intervalMillis.
			this.alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), this.intervalMillis, this.alarmIntent);
		}else{
			ApiClient.debug("CheckNewService", "service:bgnotification false");
		}

	}

	@Override
	public void onDestroy() {
		ApiClient.debug("CheckNewService", "onDestroy");
		// Both stay null when background notification was off, so there is nothing to cancel.
		if ((this.alarmManager != null) && (this.alarmIntent != null))
			this.alarmManager.cancel(this.alarmIntent);
		super.onDestroy();
	}
}
