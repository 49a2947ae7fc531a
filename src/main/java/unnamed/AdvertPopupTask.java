/*
 * Decides whether to show the advert overlay on HtmlModeActivity, waits on the activity's load
 * latch, then posts ActivityHolder to build the web page. The advert is due when
 * popupIntervalMinutes have passed since LastAdvPopupDate, which is read through an AdvController
 * over the "login" preferences. A due advert of type 0 or 1 starts IconLoadTask; if no advert is
 * due, the latch is counted down here. After await returns, AdvertShowTask is posted and the date
 * recorded, but only when isFinished is true. await blocks the calling thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import cn.ralrotra.client753520.HtmlModeActivity;
import cn.ralrotra.client753520.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class AdvertPopupTask implements Runnable {
	final HtmlModeActivity activity;
	public AdvertPopupTask(HtmlModeActivity loginActivity) {
		activity = loginActivity;
	}
	@Override
	public final void run() {
		SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date now = new Date();
		final SharedPreferences settings = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
		HtmlModeActivity.setFileChooser(activity, new AdvController(settings));
		try {
			if (activity.advInfo != null) {
				if (activity.advInfo.dismissOnTouch) {
					HtmlModeActivity.getContentLayout(activity).setOnTouchListener(
						new AdvertTouchListener(this));
				}
				// A missing key defaults to the year 1900, so the advert is due on the first run.
				Date date2 = format1.parse(HtmlModeActivity.getFileChooser(activity).getString("LastAdvPopupDate", "1900-01-01 00:00:00"));
				// The interval is converted from minutes to milliseconds; 30 minutes adds
				// 1,800,000 ms.
				date2.setTime(date2.getTime() + activity.advInfo.popupIntervalMinutes * 1000 * 60);
				if (date2.before(now)) {
					switch (activity.advInfo.popupType) {
					case 0:
					case 1:
						// Only popup types 0 and 1 start an icon load; any other type starts
						// nothing here.
						new IconLoadTask(
								activity, activity, (ImageView) activity.findViewById(R.id.activity_icon), activity.advInfo.actions)
								.execute(new String[] { activity.advInfo.imageUrl });
						break;
					}
				} else {
					// Counting down when no advert is due lets the await below return without an
					// image load.
					HtmlModeActivity.getLoadLatch().countDown();
				}
			} else {
				HtmlModeActivity.getLoadLatch().countDown();
			}
			HtmlModeActivity.getLoadLatch().await();
			if (HtmlModeActivity.isFinished(activity)) {
				activity.handler.post(new AdvertShowTask(this));
				// The date is stored only when the overlay is shown, so the interval is measured
				// from the last display.
				HtmlModeActivity.getFileChooser(activity).put("LastAdvPopupDate", format1.format(now));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Posted after the try block, so the page is still built when an exception is caught
		// above.
		activity.handler.post(new ActivityHolder(this));
	}
}
