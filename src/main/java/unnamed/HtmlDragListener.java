/*
 * Lets the user drag a view vertically together with the home button, and treats a tap with no
 * drag as a request to bring back the top bar. The drag state lives on the HTML mode activity:
 * last raw Y, whether a move happened, and whether dragging is allowed. DOWN records the start,
 * MOVE shifts both views, and UP decides between a tap and a drag. onTouch always returns false,
 * so the view's own handling still sees every event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.HtmlModeActivity;

final class HtmlDragListener implements View.OnTouchListener {

	private ActivityHolder owner;

	HtmlDragListener(ActivityHolder helper) {
		owner = helper;
	}

	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
				// A release with no accepted move counts as a tap. The bar is shown only if it is
				// hidden, and the home and menu buttons are swapped out for it.
				if ((!HtmlModeActivity.isDragged(owner.host.activity)) && (HtmlModeActivity.getTopBar(owner.host.activity).getVisibility() != View.VISIBLE)) {
					HtmlModeActivity.getTopBar(owner.host.activity).setVisibility(View.VISIBLE);
					HtmlModeActivity.getHomeButton(owner.host.activity).setVisibility(View.GONE);
					HtmlModeActivity.getMenuButton(owner.host.activity).setVisibility(View.GONE);
				}

				HtmlModeActivity.setDragEnabled(owner.host.activity, false);
				break;

			case MotionEvent.ACTION_DOWN:
				HtmlModeActivity.setLastTouchY(owner.host.activity, (int) event.getRawY());
				HtmlModeActivity.setDragged(owner.host.activity, false);
				HtmlModeActivity.setDragEnabled(owner.host.activity, true);
				break;

			case MotionEvent.ACTION_MOVE:
				// The delta is measured from the last accepted position, which is updated only
				// after a move is applied. Small moves therefore add up until they pass the
				// threshold.
				int delta = (int) event.getRawY() - HtmlModeActivity.getLastTouchY(owner.host.activity);

				int left1 = HtmlModeActivity.getHomeButton(owner.host.activity).getLeft(), right1 = HtmlModeActivity.getHomeButton(owner.host.activity).getRight();
				int left2 = v.getLeft(), right2 = v.getRight();
				int top = v.getTop() + delta, bottom = v.getBottom() + delta;

				// Both edges shift by the same delta, so this skips moves of 5 pixels or less. For
				// example, a delta of 4 is ignored, while 6 moves the view.
				if (!HtmlModeActivity.isDragEnabled(owner.host.activity) || (Math.abs(top - v.getTop()) <= 5 && Math.abs(bottom - v.getBottom()) <= 5))
					break;

				// Clamps at the parent's top edge. With height 100, top 20 and delta -30, top
				// becomes 0 and bottom becomes 100.
				if (top < 0) {
					top = 0;
					bottom = v.getHeight();
				}
				// Clamps at the activity's maximum bottom while keeping the height. With a maximum
				// of 800 and height 100, a bottom of 850 becomes 800 and top becomes 700.
				if (bottom > HtmlModeActivity.getMaxBottom(owner.host.activity)) {
					bottom = HtmlModeActivity.getMaxBottom(owner.host.activity);
					top = bottom - v.getHeight();
				}

				v.layout(left2, top, right2, bottom);
				// The home button keeps its own horizontal bounds but takes the dragged view's top
				// and bottom, so the two move as one.
				HtmlModeActivity.getHomeButton(owner.host.activity).layout(left1, top, right1, bottom);
				HtmlModeActivity.setLastTouchY(owner.host.activity, (int) event.getRawY());
				HtmlModeActivity.setDragged(owner.host.activity, true);
				break;
		}
		return false;
	}

}
