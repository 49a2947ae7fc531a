/*
 * Lets an InnerWebView's floating menu be dragged up and down together with the back button. A tap
 * without dragging swaps both out for the toolbar. It uses the same webviewtool_y, canscroll and
 * change fields as the view's other touch listeners, and each gesture resets them on its down
 * event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.view.InnerWebView;

public final class InnerWebToolbarDragListener implements View.OnTouchListener {
	private InnerWebView innerWebView;
	private ActionItem action;

	public InnerWebToolbarDragListener(InnerWebView wview, ActionItem wb) {
		innerWebView = wview;
		action = wb;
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
				innerWebView.webviewtool_y = (int) event.getRawY();
				innerWebView.canscroll = true;
				innerWebView.change = false;
				break;
			case MotionEvent.ACTION_UP:
				// a tap without dragging brings the toolbar back
				if (!innerWebView.change) {
					// With showType 1 a tap changes nothing. Any other type hides the back button
					// and menu and shows the toolbar again.
					if (action.showType != 1) {
						innerWebView.goback.setVisibility(View.GONE);
						innerWebView.menu.setVisibility(View.GONE);
						innerWebView.toolbar.setVisibility(View.VISIBLE);
					}
				}
				innerWebView.canscroll = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// drags the menu and the back button vertically, kept inside the screen
				int moveY = ((int) event.getRawY() - innerWebView.webviewtool_y);
				gobackLeft = innerWebView.goback.getLeft();
				left = v.getLeft();
				top = v.getTop() + moveY;
				gobackRight = innerWebView.goback.getRight();
				right = v.getRight();
				bottom = moveY + v.getBottom();
				if (innerWebView.canscroll) {
					// Uses the same 5-pixel threshold as the back-button drag: a move of 5 or less
					// leaves change false.
					if (Math.abs(top - v.getTop()) > 5
							|| Math.abs(bottom - v.getBottom()) > 5) {
						if (top < 0) {
							top = 0;
							bottom = 0 + v.getHeight();
						}
						// Example: with screenHeight 800 and height 60, a bottom of 830 becomes
						// 800 and top becomes 740.
						if (bottom > innerWebView.screenHeight) {
							bottom = innerWebView.screenHeight;
							top = bottom - v.getHeight();
						}
						v.layout(left, top, right, bottom);
						// The back button gets the same top and bottom as the dragged menu, so
						// both stay at the same height on screen.
						innerWebView.goback.layout(gobackLeft, top, gobackRight,
								bottom);
						innerWebView.webviewtool_y = (int) event.getRawY();
						innerWebView.change = true;
					}
				}
				break;
		}
		return false;
	}
}
