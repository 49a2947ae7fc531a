/*
 * A Cordova DroidGap activity that sets up its window from a WebModeInfo extra and then starts
 * AdPopupTask on a background thread for the popup advert. Helper classes reach its private state
 * through the static accessors: the advert layout and image, the AdvController, the inherited root
 * and appView, and private bridges that run DroidGap's own init and loadUrl. The two
 * CountDownLatch fields are static with a count of one, so every instance of this activity shares
 * them.
 */
package cn.ralrotra.client753520;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nd.analytics.NdAnalytics;

import java.util.concurrent.CountDownLatch;

import org.apache.cordova.CordovaWebView;
import org.apache.cordova.DroidGap;

import unnamed.AdPopupTask;
import unnamed.AdFadeOutTask;
import unnamed.AdvInfo;
import unnamed.WebModeInfo;
import unnamed.AdvController;

public class PhoneGap extends DroidGap {
	
	/**
	 * Returned by getImageLatch. A CountDownLatch cannot be reset, so after its one countDown
	 * every later await returns at once, in later instances of this activity too.
	 */
	private static CountDownLatch initLatch = new CountDownLatch(1);
	/**
	 * Returned by getPopupLatch, and one-shot like initLatch.
	 */
	private static CountDownLatch loadLatch = new CountDownLatch(1);
	
	private WebModeInfo webModeInfo;
	
	public Handler handler = new Handler();
	/**
	 * Read by isPopupImageLoaded. Only setPopupImageLoaded changes it.
	 */
	private boolean advShown = false;
	
	private AdvController advController;
	public AdvInfo advInfo;
	/** The popup advert's layout over the root and its image, made by AdLayoutTask. */
	private LinearLayout adv;
	private ImageView advimg;
	
	/**
	 * Built once per activity. getHidePopupTask hands out this same Runnable, so posting it and
	 * removing callbacks for it refer to one object.
	 */
	private Runnable task = new AdFadeOutTask(this);
	
	/**
	 * Static accessors let helper classes reach this activity's members. The popupLayout* and
	 * popupView* variants all return the same adv layout, and the popupImage* ones the same advimg.
	 */
	public static ImageView setPopupImage(PhoneGap gap, ImageView advimg)
	{
		gap.advimg = advimg;
		return advimg;
	}
	
	public static LinearLayout setPopupLayout(PhoneGap gap, LinearLayout adv)
	{
		gap.adv = adv;
		return adv;
	}
	
	public static AdvController getAdvController(PhoneGap gap)
	{
		return gap.advController;
	}
	
	public static AdvController setAdvController(PhoneGap gap, AdvController controller)
	{
		gap.advController = controller;
		return controller;
	}
	
	/**
	 * Returns loadLatch, while getImageLatch returns initLatch.
	 */
	public static CountDownLatch getPopupLatch()
	{
		return loadLatch;
	}
	
	/**
	 * Goes through callSuperLoadUrl, so DroidGap's loadUrl runs.
	 */
	public static void openUrl(PhoneGap gap, String url)
	{
		gap.callSuperLoadUrl(url);
	}
	
	// Always marks the advertisement as shown, whatever the argument
	public static boolean setPopupImageLoaded(PhoneGap gap, boolean shown)
	{
		gap.advShown = true;
		return true;
	}
	
	/**
	 * root is inherited from DroidGap. popupRootForLayout returns the same view.
	 */
	public static RelativeLayout getPopupRoot(PhoneGap gap)
	{
		return gap.root;
	}
	
	public static CountDownLatch getImageLatch()
	{
		return initLatch;
	}
	
	public static LinearLayout popupLayoutForParams(PhoneGap gap)
	{
		return gap.adv;
	}
	
	public static LinearLayout popupLayoutForGravity(PhoneGap gap)
	{
		return gap.adv;
	}
	
	public static LinearLayout popupLayoutForOrientation(PhoneGap gap)
	{
		return gap.adv;
	}
	
	public static LinearLayout popupLayoutForBackground(PhoneGap gap)
	{
		return gap.adv;
	}
	
	public static Runnable getHidePopupTask(PhoneGap gap)
	{
		return gap.task;
	}
	
	public static LinearLayout popupLayoutForTouch(PhoneGap gap)
	{
		return gap.adv;
	}
	
	public static LinearLayout popupLayoutForImage(PhoneGap gap)
	{
		return gap.adv;
	}
	
	public static ImageView popupImageForParams(PhoneGap gap)
	{
		return gap.advimg;
	}
	
	public static ImageView popupImageToAdd(PhoneGap gap)
	{
		return gap.advimg;
	}
	
	public static LinearLayout popupLayoutToAdd(PhoneGap gap)
	{
		return gap.adv;
	}
	
	public static LinearLayout popupViewForClickHide(PhoneGap gap)
	{
		return gap.adv;
	}
	
	public static RelativeLayout popupRootForLayout(PhoneGap gap)
	{
		return gap.root;
	}
	
	public static ImageView popupImageToLoad(PhoneGap gap)
	{
		return gap.advimg;
	}
	
	public static boolean isPopupImageLoaded(PhoneGap gap)
	{
		return gap.advShown;
	}
	
	/**
	 * Runs DroidGap's init through the private bridge. getAppView reads the inherited appView as
	 * it is at the moment of the call.
	 */
	public static void setUpAppView(PhoneGap gap)
	{
		gap.callSuperInit();
	}
	
	public static CordovaWebView getAppView(PhoneGap gap)
	{
		return gap.appView;
	}
	
	public static LinearLayout popupViewForFade(PhoneGap gap)
	{
		return gap.adv;
	}
	
	public static LinearLayout popupViewForTimeoutHide(PhoneGap gap)
	{
		return gap.adv;
	}
	
	public static LinearLayout popupViewForTouchHide(PhoneGap gap)
	{
		return gap.adv;
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();
		// Both extras are cast directly. webModeInfo must be present, because its fields are read
		// below with no null check. advInfo is only stored here.
		webModeInfo = (WebModeInfo)intent.getSerializableExtra("WebModeInfo");
		advInfo = (AdvInfo)intent.getSerializableExtra("advInfo");
		
		//set full screen mode
		if(webModeInfo.fullScreen)
		{
			// Full screen clears the force-not-fullscreen flag, drops the title and sets
			// FLAG_FULLSCREEN. Otherwise the window is forced out of full screen and given a
			// title.
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);     
			requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}else{
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        	setTitle(R.string.title_activity_web);
		}
		
		// Landscape wins when both flags are set. With neither flag, the requested orientation is
		// left as it is.
		if(webModeInfo.landscape) 
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		else if(webModeInfo.portrait)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		// AdPopupTask runs off the UI thread, and onCreate returns without waiting for it.
		new Thread(new AdPopupTask(this)).start();
	}
	
	@Override
    protected void onPause() 
	{
	    super.onPause();
	    if(getString(R.string.analytics).equals("1"))
			NdAnalytics.onStopSession(this);
	}
	
	@Override
    protected void onResume() 
	{
	    super.onResume();
	    try
	    {
	    	if(getString(R.string.analytics).equals("1"))
				NdAnalytics.onStartSession(this);
	    	// The full-screen flags are applied again on every resume. requestWindowFeature throws
	    	// once content exists, and the empty catch absorbs that, along with any analytics
	    	// failure above it.
	    	if(webModeInfo.fullScreen)
			{
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);     
				requestWindowFeature(Window.FEATURE_NO_TITLE);
		        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
	    }catch(Exception er){}
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Back navigates the web history first. With no history it exits through activityManager and
		// returns false, so the system handles the key as well.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) 
		{
			if (this.appView.canGoBack()) 
			{
				this.appView.goBack();
				return true;
			} else {   
				MyApplication.activityManager.exit();
				return false;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * These private bridges exist so that the static openUrl and setUpAppView can run the DroidGap
	 * implementations.
	 */
	private void callSuperLoadUrl(String url)
	{
		super.loadUrl(url);
	}
	
	private void callSuperInit()
	{
		super.init();
	}
}
