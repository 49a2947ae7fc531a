/*
 * Posted to the UI handler once the popup image has loaded; schedules the hide-popup Runnable to
 * run after advInfo.popupDuration milliseconds.
 */
package unnamed;

import cn.ralrotra.client753520.PhoneGap;

final class AdAutoHideTask
    implements Runnable {

    private AdPopupTask parent;

    AdAutoHideTask(AdPopupTask parent) {
        super();
        this.parent = parent;
    }

    public final void run() {
        parent.phoneGap.handler.postDelayed(PhoneGap.getHidePopupTask(parent.phoneGap), parent.phoneGap.advInfo.popupDuration);
    }
}
