/*
 * Thread that polls the server's NewCheck page with the stored lastID and posts a notification
 * when new items are reported. The response becomes a CheckResponse, and its fields are copied
 * into an AlarmNotice. A non-empty, non-"0" id is saved back to the preferences. When newCount is
 * non-zero, a notification opens AlarmAlert with the notice fields as extras. A failed status ends
 * the run before the preferences or notifications change, and every exception is logged rather
 * than thrown.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import cn.ralrotra.client753520.AlarmAlert;
import cn.ralrotra.client753520.CheckAlarmReceiver;

public final class CheckNewTask extends Thread {
	/**
	 * Its notificationManager posts the notification; the static requestCount on its class
	 * accumulates the counts.
	 */
	private CheckAlarmReceiver alarmReceiver;
	private Context context;
	public CheckNewTask(CheckAlarmReceiver localAlarmReceiver,
			Context paramContext) {
		alarmReceiver = localAlarmReceiver;
		context = paramContext;
	}
	@Override
	public final void run() {
		try {
			ApiClient.log("CheckNewService", "Checking new content...");
			final SharedPreferences prefs = this.context
					.getSharedPreferences("cn.ralrotra.client753520_preferences",
							Context.MODE_PRIVATE);
			final boolean vibrateOption = prefs.getBoolean("vibrate", false);
			// Stored as a string and "0" until a server id has been saved.
			final String LastID = prefs.getString("lastID", "0");
			// With a lastID of "42", the URL is the server URL, "/content/NewCheck.", the page
			// suffix, "?ZID=0&LastID=42", and then the common parameters.
			String serviceUrl = UrlHelper.getServerUrl(this.context, "")
					+ "/content/NewCheck." + UrlHelper.pageSuffix + "?ZID=0&LastID="
					+ LastID + UrlHelper.getCommonParams(this.context);
			final CheckResponse checkResponse = new CheckResponse(
					HttpClient.request(this.context, serviceUrl, 0, false, true));
			final AlarmNotice alarmNotice = new AlarmNotice();
			alarmNotice.newContent = checkResponse.content;
			// An empty lastId leaves newLastId at the AlarmNotice default. A non-numeric one
			// throws NumberFormatException, which the outer catch logs.
			if (!checkResponse.lastId.equals("")) {
				alarmNotice.newLastId = Long.parseLong(checkResponse.lastId);
			}
			alarmNotice.newContent = checkResponse.content;
			alarmNotice.zhuiType = checkResponse.zhuiType;
			alarmNotice.zhuiId = checkResponse.zhuiId;
			ApiClient.log("CheckNewService", "OK,LastID:" + checkResponse.lastId
					+ ",newCount:" + checkResponse.newCount);
			// The check stops here on a failed status, so neither the stored id nor any
			// notification changes.
			if (!checkResponse.status.success) {
				return;
			}
			String lastID2 = LastID;
			// An empty id or "0" keeps the stored position, so such a reply never resets it.
			if (!checkResponse.lastId.equals("0") && !checkResponse.lastId.equals("")) {
				lastID2 = checkResponse.lastId;
				final SharedPreferences.Editor editor = prefs.edit();
				editor.putString("lastID", lastID2);
				editor.commit();
			}
			final int newCount = checkResponse.newCount;
			ApiClient.log("CheckNewService", "OK,LastID:" + lastID2
					+ ",newCount:" + newCount);
			if (newCount != 0) {
				// Counts accumulate across checks in a static field; replies of 3 and then 2 leave
				// it 5 higher.
				CheckAlarmReceiver.requestCount += newCount;
				String startTicker = this.context
						.getString(2131165660);
				long when = System.currentTimeMillis();
				String contentTitle = this.context
						.getString(2131165211)
						+ this.context.getString(2131165660)
						+ this.context.getString(2131165236);
				String contentText = checkResponse.content;
				Intent notificationIntent = new Intent(this.context,
						AlarmAlert.class);
				Bundle extras = new Bundle();
				// scid and softId are not assigned in this method, so they carry AlarmNotice's
				// initial values.
				extras.putInt("SCID", alarmNotice.scid);
				extras.putInt("SoftID", alarmNotice.softId);
				extras.putLong("NewLastID", alarmNotice.newLastId);
				extras.putString("NewContent", alarmNotice.newContent);
				extras.putInt("ZhuiType", alarmNotice.zhuiType);
				extras.putInt("ZhuiID", alarmNotice.zhuiId);
				notificationIntent.putExtras(extras);
				// FLAG_UPDATE_CURRENT with request code 0 makes each new notification's extras
				// replace those of the earlier pending intent.
				PendingIntent contentIntent = PendingIntent.getActivity(this.context, 0,
						notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				Notification notification = new Notification(
						2130837662, startTicker, when);
				// Sound is always on; vibration is added only when the "vibrate" preference is
				// true.
				notification.defaults |= Notification.DEFAULT_SOUND;
				if(vibrateOption) {
					notification.defaults |= Notification.DEFAULT_VIBRATE;
				}
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				notification.setLatestEventInfo(this.context, contentTitle,
						contentText, contentIntent);
				ApiClient.log("CheckNewService", "Ready notify:" + newCount);
				// Every notification uses id 1, so each one replaces the previous one instead of
				// stacking.
				this.alarmReceiver.notificationManager.notify(1,
						notification);
			}
		} catch (Exception e) {
			// Network, parse and number errors all end here; only the message is logged.
			ApiClient.log("CheckNewService", "error2:" + e.getMessage());
		}
	}
}
