/*
 * Watches touches on an InnerWebView's page. Unless showType is 1, any touch swaps the toolbar for
 * the floating menu and back button. Horizontal moves decide whether the activity's main layout
 * may take touches for a swipe.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.view.InnerWebView;

public final class InnerWebTouchListener implements View.OnTouchListener {
	private InnerWebView innerWebView;
	private ActionItem action;

	public InnerWebTouchListener(InnerWebView wview, ActionItem wb) {
		innerWebView = wview;
		action = wb;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Runs on every action, not only on down, so the toolbar stays hidden for as long as the
		// page is touched.
		if(action.showType !=1)
		{
		innerWebView.toolbar.setVisibility(View.GONE);
		innerWebView.menu.setVisibility(View.VISIBLE);
		innerWebView.goback.setVisibility(View.VISIBLE);
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				innerWebView.x1 = event.getX();
				break;
			case MotionEvent.ACTION_UP:
				if (!v.hasFocus()) {
					v.requestFocus();
				}
				if (!v.hasFocus()) {
					v.requestFocus();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				// the page may only be swiped aside when it is scrolled to its left edge
				innerWebView.x2 = event.getX();
				if (v.getScrollX() == 0) {
					// Example: down at x1 200 and a move to x2 260 give -60, a rightward swipe, so
					// the main layout may react. A leftward move, or a page scrolled sideways,
					// blocks it.
					if (innerWebView.x1 - innerWebView.x2 < 0) {
						innerWebView.context.mainLayout.setTouchable(true);
					} else {
						innerWebView.context.mainLayout.setTouchable(false);
					}
				} else {
					innerWebView.context.mainLayout.setTouchable(false);
				}
				break;
		}
		// Returning false keeps the WebView's own touch handling working.
		return false;
	}
}
