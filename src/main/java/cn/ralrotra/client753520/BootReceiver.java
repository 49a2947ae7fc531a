/*
 * Handles two kinds of broadcast. When the action equals "android.cn.zhui.push" plus a string
 * resource, the extras become a system notification that opens AlarmAlert, posted only inside the
 * configured hour window and only when background notification is enabled. Any other action is
 * treated as startup. If background notification is on and a saved login string exists, it stores
 * the login in UrlHelper and starts the polling or push service, chosen by a mode resource.
 * Otherwise it exits all tracked activities.
 */
package cn.ralrotra.client753520;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.ApiClient;
import unnamed.AlarmNotice;
import unnamed.UrlHelper;

public class BootReceiver extends BroadcastReceiver{
	/**
	 * Obtained lazily on the first push broadcast and reused for as long as this receiver instance
	 * lives.
	 */
	private NotificationManager notificationManager = null;

	@Override
	public void onReceive(Context context, Intent intent) {
		ApiClient.debug("TuisongService", "in BootReceivce");
		ApiClient.debug("TuisongService", "android.cn.zhui.push"+context.getString(2131165664));
		ApiClient.debug("TuisongService", "intent.getAction() = "+intent.getAction());
		

		if(intent.getAction().equals("android.cn.zhui.push"+context.getString(2131165664))){//Notice
			if(notificationManager == null)
				notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			SharedPreferences preferences = context.getSharedPreferences("cn.ralrotra.client753520_preferences", Context.MODE_PRIVATE);
			// Start and end hours are stored as strings, defaulting to "7" and "20"; a non-numeric
			// value throws NumberFormatException.
			int starttime =Integer.parseInt(preferences.getString("starttime", "7"));
            int endtime = Integer.parseInt(preferences.getString("endtime", "20"));
            boolean vibrate = preferences.getBoolean("vibrate", false);
            SimpleDateFormat formatter = new SimpleDateFormat("HH");
        	Date curDate = new Date(System.currentTimeMillis());
        	// Hour of day from 0 to 23 in the default time zone, so 14:30 gives 14.
        	int curhour=Integer.parseInt(formatter.format(curDate));
        	// When the preference is unset, it defaults to true only if the resource string equals
        	// "1".
        	boolean bgnotification=preferences.getBoolean("bgnotification", context.getString(2131165672).equals("1") ? true :false);
        	
        	// Both bounds are inclusive: with 7 and 20, hours 7 through 20 notify (20:59 is hour
        	// 20), while hours 6 and 21 post nothing.
        	if(curhour<starttime||curhour>endtime||bgnotification==false){
        		
        	}else{
	        	
				
				Bundle bundle = intent.getExtras();
				
				// A broadcast without extras posts nothing.
				if(bundle!=null){
					AlarmNotice notice = new AlarmNotice();
					notice.scid = bundle.getInt("SCID");
					notice.softId = bundle.getInt("SoftID");
					notice.newLastId = bundle.getLong("NewLastID");
					notice.newContent = bundle.getString("NewContent");
					notice.zhuiType = bundle.getInt("ZhuiType");
					notice.zhuiId = bundle.getInt("ZhuiID");
					
					
					Notification n = new Notification(2130837662, context.getString(2131165398), System.currentTimeMillis());
					// The vibrate preference chooses all default effects or sound only;
					// auto-cancel removes the notification once it is tapped.
					if(vibrate)
						n.defaults = Notification.DEFAULT_ALL;
					else
						n.defaults= Notification.DEFAULT_SOUND;
					n.flags |= Notification.FLAG_AUTO_CANCEL;
					Intent alarmIntent = new Intent(context,AlarmAlert.class);
					// The same six keys are copied into a fresh bundle because AlarmAlert reads
					// exactly these names.
					Bundle alarmBundle = new Bundle();
					
					alarmBundle.putInt("SCID", notice.scid);
					alarmBundle.putInt("SoftID", notice.softId);
					alarmBundle.putLong("NewLastID", notice.newLastId);
					alarmBundle.putString("NewContent", notice.newContent);
					alarmBundle.putInt("ZhuiType", notice.zhuiType);
					alarmBundle.putInt("ZhuiID", notice.zhuiId);
					alarmIntent.putExtras(alarmBundle);
					// The two flags are distinct single bits, so adding them equals OR-ing them.
					alarmIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK);
					// Every notice uses the same request code and target, so they share one
					// PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with the newest
					// notice's.
					PendingIntent pi = PendingIntent.getActivity(context,2131165660,alarmIntent,PendingIntent.FLAG_UPDATE_CURRENT);
					
					n.setLatestEventInfo(context, context.getString(2131165660), notice.newContent, pi);
					
					
					// The id is newLastId cast to int, so a later notice with the same low 32 bits
					// replaces the earlier notification instead of adding one.
					notificationManager.notify((int)notice.newLastId, n);
				}
				
        	}
		}else{
			ApiClient.debug("CheckNewService", "program start");
			
			SharedPreferences preferences = context.getSharedPreferences("cn.ralrotra.client753520_preferences", Context.MODE_PRIVATE);
			// Login state lives in a separate "login" preferences file.
			SharedPreferences prefs = context.getSharedPreferences("login", Context.MODE_PRIVATE);
			
			boolean bgnotification=preferences.getBoolean("bgnotification",context.getString(2131165672).equals("1") ? true :false);
			if(bgnotification){
				String str = prefs.getString("loginstr", "");
				// An absent or empty login string counts as logged out.
				if(!str.equals("")){
					ApiClient.debug("CheckNewService", "user has login");
					UrlHelper.loginString=str;
					// "http" starts CheckNewService and "socket" starts the push service, both by
					// action intents held to this package; any other mode value starts nothing.
					if(context.getString(2131165676).equals("http"))
					{
						// Skips the start when main.isServiceRunning reports the service already
						// running.
						if(!main.isServiceRunning(context, "cn.ralrotra.client753520.CheckNewService"))
							context.startService(new Intent("cn.ralrotra.client753520.CheckNewService").setPackage(context.getPackageName()));
					}else if(context.getString(2131165676).equals("socket"))
					{
						if(!main.isServiceRunning(context, "cn.ralrotra.push.TuisongService"))
							context.startService(new Intent("cn.ralrotra.push.TuisongService").setPackage(context.getPackageName()));
					}
					
				}else{
					ApiClient.debug("CheckNewService", "user has no login" );
					MyApplication.activityManager.exit();
				}
			}else{
				ApiClient.debug("CheckNewService", "bgnotification is false");
				MyApplication.activityManager.exit();
			}
		}
	}

}
