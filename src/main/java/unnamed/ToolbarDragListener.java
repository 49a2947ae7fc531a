/*
 * Lets a ContentShowView's floating menu be dragged vertically together with the back button. A
 * tap without dragging switches back to the toolbar. Down, move and up events communicate through
 * the view's webviewtool_y, canscroll and change fields, which ContentDragListener also writes.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.view.ContentShowView;

public final class ToolbarDragListener implements View.OnTouchListener {
	private ContentShowView contentView;
	private ActionItem action;

	public ToolbarDragListener(ContentShowView w, ActionItem action) {
		contentView = w;
		this.action = action;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		int gobackLeft;
		int top;
		int left;
		int right;
		int bottom;
		int gobackRight;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				contentView.webviewtool_y = (int) event.getRawY();
				contentView.canscroll = true;
				contentView.change = false;
				break;
			case MotionEvent.ACTION_UP:
				// a tap without dragging brings the toolbar back
				if (!contentView.change) {
					// With showType 1 a tap changes nothing. Other types hide the menu and back
					// button and show the toolbar.
					if (action.showType != 1) {
						contentView.goback.setVisibility(View.GONE);
						contentView.menu.setVisibility(View.GONE);
						contentView.toolbar.setVisibility(View.VISIBLE);
					}
				}
				contentView.canscroll = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// drags the menu and the back button vertically, kept inside the screen
				int moveY = ((int) event.getRawY() - contentView.webviewtool_y);
				gobackLeft = contentView.goback.getLeft();
				left = v.getLeft();
				top = v.getTop() + moveY;
				gobackRight = contentView.goback.getRight();
				right = v.getRight();
				bottom = moveY + v.getBottom();
				if (contentView.canscroll) {
					// A move must exceed 5 pixels before anything is laid out, so a tap with
					// slight finger movement still reaches the toolbar branch.
					if (Math.abs(top - v.getTop()) > 5
							|| Math.abs(bottom - v.getBottom()) > 5) {
						if (top < 0) {
							top = 0;
							bottom = 0 + v.getHeight();
						}
						// Example: with screenHeight 1000 and height 80, a bottom of 1020 becomes
						// 1000 and top becomes 920.
						if (bottom > contentView.screenHeight) {
							bottom = contentView.screenHeight;
							top = bottom - v.getHeight();
						}
						v.layout(left, top, right, bottom);
						// The back button gets the same top and bottom as the dragged menu, so the
						// two move together.
						contentView.goback.layout(gobackLeft, top, gobackRight,
								bottom);
						contentView.webviewtool_y = (int) event.getRawY();
						contentView.change = true;
					}
				}
				break;
		}
		return false;
	}
}
