/*
 * Touch handler on the popup layout: any touch cancels the pending auto-hide, hides the popup and
 * counts down the popup latch, returning true to consume the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.PhoneGap;

final class AdTouchDismissListener
    implements View.OnTouchListener {

    private AdLayoutTask parent;

    AdTouchDismissListener(AdLayoutTask parent) {
        super();
        this.parent = parent;
    }

    public final boolean onTouch(View view, MotionEvent event) {
        parent.parent.phoneGap.handler.removeCallbacks(PhoneGap.getHidePopupTask(parent.parent.phoneGap));
        PhoneGap.popupViewForTouchHide(parent.parent.phoneGap).setVisibility(View.GONE);
        PhoneGap.getPopupLatch().countDown();
        return true;
    }
}
