/*
 * Ends the popup: starts a one-second alpha animation from opaque to transparent, sets the popup
 * view to GONE, and counts down the popup latch that AdPopupTask waits on before opening the
 * intent URL.
 */
package unnamed;

import android.view.View;
import android.view.animation.AlphaAnimation;

import cn.ralrotra.client753520.PhoneGap;

public final class AdFadeOutTask
    implements Runnable {

    private PhoneGap phoneGap;

    public AdFadeOutTask(PhoneGap phoneGap) {
        super();
        this.phoneGap = phoneGap;
    }

    public final void run() {
        AlphaAnimation aa = new AlphaAnimation(1, 0);
        aa.setDuration(1000);
        PhoneGap.popupViewForFade(phoneGap).startAnimation(aa);
        PhoneGap.popupViewForTimeoutHide(phoneGap).setVisibility(View.GONE);
        PhoneGap.getPopupLatch().countDown();
    }
}
