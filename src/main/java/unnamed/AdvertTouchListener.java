/*
 * On any touch, removes the pending finish runnable so it cannot fire later, hides the advert
 * overlay, and returns true to consume the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.HtmlModeActivity;

final class AdvertTouchListener implements View.OnTouchListener {
	private AdvertPopupTask owner;
	
	AdvertTouchListener(AdvertPopupTask finishRun) {
		owner = finishRun;
	}
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		owner.activity.handler.removeCallbacks(HtmlModeActivity.getFinishRunnable(owner.activity));
		HtmlModeActivity.getContentLayout(owner.activity).setVisibility(View.GONE);
		return true;
	}
}
