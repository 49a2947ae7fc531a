/*
 * Receives the repeating alarm that CheckNewService schedules and starts a CheckNewTask thread
 * only when every gate passes. The gates are: background notification is enabled, the AppID extra
 * names this app, an acceptable network is connected with background data allowed, and the current
 * hour is inside the start–end window. A failing gate logs and returns. The context and
 * notification manager are kept in fields, and the task receives this receiver.
 */
package cn.ralrotra.client753520;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.ApiClient;
import unnamed.CheckNewTask;

public class CheckAlarmReceiver extends BroadcastReceiver {

	/**
	 * Shared by all instances; this class never changes it.
	 */
	public static int requestCount = 0;

	public NotificationManager notificationManager;

	/**
	 * Overwritten at the start of every onReceive, before anything reads it.
	 */
	private Context context;

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;

        ApiClient.debug("CheckNewService", "CheckAlarmReceiver:onReceive");

		this.notificationManager = ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE));

		SharedPreferences preferences = context.getSharedPreferences("cn.ralrotra.client753520_preferences", Context.MODE_PRIVATE);
		
		Boolean bgnotification = Boolean.valueOf(preferences.getBoolean("bgnotification", context.getString(2131165672).equals("1")));
		if(!bgnotification)return;

		String appID ;
		try{
			// With no extras, getExtras returns null and this call throws; the exception is caught
			// and the broadcast ignored.
			appID = intent.getExtras().getString("AppID");
		}catch(Exception e){
			return;
		}
		if(appID==null){
			ApiClient.debug("CheckNewService", "CheckAlarmReceiver:Extras:AppID:null");
			return;
		}
		
		// Alarms tagged with any other app ID are ignored.
		if((!(appID == null)) && (!(appID.equals("cn.ralrotra.client753520")))){
			ApiClient.debug("CheckNewService", "CheckAlarmReceiver:Extras:AppID:"+appID);
			return;
		}
		
		int starttime =Integer.parseInt(preferences.getString("starttime", "7"));
        int endtime = Integer.parseInt(preferences.getString("endtime", "20"));
        
        ApiClient.debug("CheckNewService", "starttime:"+starttime+",endtime"+endtime);
        
        SimpleDateFormat formatter = new SimpleDateFormat("HH");
    	Date curDate = new Date(System.currentTimeMillis());
    	int curhour=Integer.parseInt(formatter.format(curDate));
    	
    	boolean networkConnected = false;
    	ConnectivityManager cm = (ConnectivityManager)this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    	TelephonyManager tm = (TelephonyManager)this.context.getSystemService(Context.TELEPHONY_SERVICE);
    	NetworkInfo ni = cm.getActiveNetworkInfo();
    	// With no active network, or with background data disallowed, networkConnected stays
    	// false.
    	if ((ni != null) && (cm.getBackgroundDataSetting())) {
    		int networkType = ni.getType();
    		int operator = ni.getSubtype();
    		// Type 1 counts if connected. Type 0 also needs a positive subtype and no roaming.
    		// Every other type is rejected.
    		if (networkType == 1) {
    			networkConnected = ni.isConnected();
    		} else {
    			if (networkType == 0)
    				if ((operator > 0) && (!(tm.isNetworkRoaming())))
    					networkConnected = ni.isConnected();
    		}
    	}
    	
    	if (!networkConnected)
    	{
    		ApiClient.debug("CheckNewService", "Network not connect");
    		return;
    	}
    	
    	// Inclusive hour window: with 7 and 20, a check at 21:05 is rejected and one at 20:40
    	// proceeds.
    	if(curhour<starttime||curhour>endtime){
    		ApiClient.debug("CheckNewService", "Time error");
    		return;
    	}
    	else
    	{
		    // The check runs on its own thread so onReceive, which runs on the main thread,
		    // returns at once.
		    Thread thread = new CheckNewTask(this, context);
		    thread.start();
    	}

		
	}

}
