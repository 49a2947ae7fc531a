/*
 * Drives the startup popup sequence: it decides from the saved last-popup time whether to show the
 * popup, waits for the image latch, schedules auto-hide and saves the show time if the image
 * loaded, posts plugin setup, waits for the popup latch, then opens the URL from the launching
 * intent. UI work is posted to phoneGap.handler, and the two latches are how this code learns that
 * the UI finished. Because it blocks in await(), it must run on a thread other than the handler's,
 * or the posted tasks that release the latches could never run.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client753520.PhoneGap;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class AdPopupTask
    implements Runnable {

    final PhoneGap phoneGap;

    public AdPopupTask(PhoneGap phoneGap) {
        super();
        this.phoneGap = phoneGap;
    }

    public final void run() {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = new Date();
        SharedPreferences sp = phoneGap.getSharedPreferences("login", Context.MODE_PRIVATE);
        PhoneGap.setAdvController(phoneGap, new AdvController(sp));
        try {
            if (phoneGap.advInfo != null) {
                // the popup is shown again only after the configured number of minutes
                Date d = sf.parse(PhoneGap.getAdvController(phoneGap).getString("LastAdvPopupDate", "1900-01-01 00:00:00"));
                // Example: last popup at 10:00:00 with popupIntervalMinutes = 30 gives 10:30:00,
                // and the popup shows only if now is after that; the 1900 default makes a missing
                // saved date count as long ago.
                d.setTime(d.getTime() + (long) (60 * 1000 * phoneGap.advInfo.popupIntervalMinutes));
                if (d.before(now)) {
                    phoneGap.handler.post(new AdLayoutTask(this));
                } else {
                    // Skipping the popup must still count down the image latch, or the await below
                    // never returns.
                    PhoneGap.getImageLatch().countDown();
                }
            } else {
                PhoneGap.getImageLatch().countDown();
            }
            // wait until the popup image has been loaded or skipped
            PhoneGap.getImageLatch().await();
            if (PhoneGap.isPopupImageLoaded(phoneGap)) {
                phoneGap.handler.post(new AdAutoHideTask(this));
                // The show time is saved only when the image actually loaded, so a failed download
                // does not delay the next attempt.
                PhoneGap.getAdvController(phoneGap).put("LastAdvPopupDate",
                        sf.format(now));
            } else {
                // No popup is on screen to dismiss, so the popup latch is released here.
                PhoneGap.getPopupLatch().countDown();
            }

            // Posted before waiting on the popup latch, so plugin setup does not wait for the
            // popup to close.
            phoneGap.handler.post(new PluginRegistrationTask(this));
            // wait until the popup has been dismissed
            PhoneGap.getPopupLatch().await();
            phoneGap.handler.post(new IntentUrlLoader(this));
        } catch (Exception e) {
            // A parse failure of the saved date or an interrupted await ends up here, and the
            // intent URL is then not opened.
            e.printStackTrace();
        }
    }
}
