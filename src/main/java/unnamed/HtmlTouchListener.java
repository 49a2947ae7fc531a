/*
 * Touch listener for the HTML page. When the web mode settings enable the toolbar and the top bar
 * is showing, it hides the top bar and shows the home and menu buttons instead, the reverse of the
 * tap case in HtmlDragListener. On press and release it requests focus for the view if it lacks
 * it, and it returns false so the touch still reaches the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.HtmlModeActivity;

final class HtmlTouchListener implements View.OnTouchListener {

	private ActivityHolder owner;

	HtmlTouchListener(ActivityHolder helper) {
		owner = helper;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		if (owner.host.activity.webModeInfo.showToolbar && HtmlModeActivity.getTopBar(owner.host.activity).getVisibility() == View.VISIBLE) {
			HtmlModeActivity.getTopBar(owner.host.activity).setVisibility(View.GONE);
			HtmlModeActivity.getHomeButton(owner.host.activity).setVisibility(View.VISIBLE);
			HtmlModeActivity.getMenuButton(owner.host.activity).setVisibility(View.VISIBLE);
		}

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_UP:
				if (!v.hasFocus())
					v.requestFocus();
				break;
		}
		return false;
	}
}
