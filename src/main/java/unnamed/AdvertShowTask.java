/*
 * Shows the advert overlay in the advert's background colour and posts the activity's finish
 * runnable after popupDuration milliseconds; AdvertTouchListener can remove that runnable.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.HtmlModeActivity;

final class AdvertShowTask implements Runnable {
    private AdvertPopupTask owner;
    
    AdvertShowTask(AdvertPopupTask run) {
        owner = run;
    }
    @Override
    public final void run() {
        HtmlModeActivity.getContentLayout(owner.activity).setBackgroundColor(owner.activity.advInfo.backgroundColor);
        HtmlModeActivity.getContentLayout(owner.activity).setVisibility(View.VISIBLE);
        owner.activity.handler.postDelayed(HtmlModeActivity.getFinishRunnable(owner.activity), owner.activity.advInfo.popupDuration);
    }
}
