/*
 * Makes a floating back button draggable. A vertical drag moves it and the companion menu, and a
 * tap without dragging goes back one page or closes the activity. The down, move and up events
 * share state in the ContentShowView: webviewtool_y holds the last raw Y, canscroll marks an
 * active gesture, and change records whether the view moved.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.view.ContentShowView;

public final class ContentDragListener implements View.OnTouchListener {
	private ContentShowView contentView;

	public ContentDragListener(ContentShowView w) {
		contentView = w;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		int top;
		int left;
		int bottom;
		int right;
		int menuLeft;
		int menuRight;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				contentView.webviewtool_y = (int) event.getRawY();
				// change starts false so the up event can tell a tap from a drag.
				contentView.canscroll = true;
				contentView.change = false;
				break;
			case MotionEvent.ACTION_UP:
				// a tap without dragging goes back
				if (!contentView.change) {
					// With one entry or fewer there is nothing to return to, so the activity is
					// finished instead.
					if (contentView.historyback.size() > 1) {
						contentView.back();
					} else {
						contentView.context.finish();
					}
				}
				contentView.canscroll = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// drags the button and the menu vertically, kept inside the screen
				int moveY = ((int) event.getRawY() - contentView.webviewtool_y);
				left = v.getLeft();
				menuLeft = contentView.menu.getLeft();
				top = v.getTop() + moveY;
				right = v.getRight();
				menuRight = contentView.menu.getRight();
				bottom = moveY + v.getBottom();
				if (contentView.canscroll) {
					// Moves of 5 pixels or less are ignored, so jitter during a tap is not treated
					// as a drag. Example: last raw Y 400, now 418, so moveY is 18 and top 100
					// becomes 118.
					if (Math.abs(top - v.getTop()) > 5
							|| Math.abs(bottom - v.getBottom()) > 5) {
						// Clamping preserves the height. A top of -12 becomes 0 and bottom becomes
						// the height; a bottom past screenHeight is pinned there and top becomes
						// screenHeight minus the height.
						if (top < 0) {
							top = 0;
							bottom = 0 + v.getHeight();
						}
						if (bottom > contentView.screenHeight) {
							bottom = contentView.screenHeight;
							top = bottom - v.getHeight();
						}
						v.layout(left, top, right, bottom);
						contentView.menu.layout(menuLeft, top, menuRight, bottom);
						// Resetting the reference Y makes the next move relative to this position,
						// not to the first touch.
						contentView.webviewtool_y = (int) event.getRawY();

						contentView.change = true;
					}
				}
				break;
		}
		// Returning false leaves the event to the view's own handling.
		return false;
	}
}
