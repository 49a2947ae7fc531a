/*
 * Makes an InnerWebView's floating back button draggable and tappable. Dragging moves it and the
 * menu vertically within the screen. A tap without dragging steps back in the WebView's own
 * history, or finishes the activity when there is no page to go back to. The three touch phases
 * share the webviewtool_y, canscroll and change fields on the InnerWebView.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.view.InnerWebView;

public final class InnerWebBackTouchListener implements View.OnTouchListener {
	private InnerWebView innerWebView;

	public InnerWebBackTouchListener(InnerWebView wview) {
		innerWebView = wview;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		int top;
		int left;
		int right;
		int bottom;
		int menuLeft;
		int menuRight;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				innerWebView.webviewtool_y = (int) event.getRawY();
				innerWebView.canscroll = true;
				innerWebView.change = false;
				break;
			case MotionEvent.ACTION_UP:
				// a tap without dragging goes back
				if (!innerWebView.change) {
					if (innerWebView.webView.canGoBack()) {
						innerWebView.webView.goBack();
						// After going back, the forward button gets the first image if the
						// historyforward stack holds more than one entry or the WebView can go
						// forward, and the second image otherwise.
						if (innerWebView.historyforward.size() > 1
								|| innerWebView.webView.canGoForward()) {
							innerWebView.forward
									.setImageResource(2130837605);
						} else {
							innerWebView.forward
									.setImageResource(2130837606);
						}
					} else {
						innerWebView.context.finish();
					}
				}
				innerWebView.canscroll = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// drags the button and the menu vertically, kept inside the screen
				int moveY = ((int) event.getRawY() - innerWebView.webviewtool_y);
				left = v.getLeft();
				menuLeft = innerWebView.menu.getLeft();
				top = v.getTop() + moveY;
				right = v.getRight();
				menuRight = innerWebView.menu.getRight();
				bottom = moveY + v.getBottom();
				if (innerWebView.canscroll) {
					// A step of more than 5 pixels counts as a drag. For example, from raw Y 300
					// to 304 nothing moves and change stays false, so releasing still acts as a
					// tap.
					if (Math.abs(top - v.getTop()) > 5
							|| Math.abs(bottom - v.getBottom()) > 5) {
						// Keeps the button fully on screen without changing its height.
						if (top < 0) {
							top = 0;
							bottom = 0 + v.getHeight();
						}
						if (bottom > innerWebView.screenHeight) {
							bottom = innerWebView.screenHeight;
							top = bottom - v.getHeight();
						}
						v.layout(left, top, right, bottom);
						innerWebView.menu.layout(menuLeft, top, menuRight,
								bottom);
						// Moving the reference to the current Y makes each move incremental.
						innerWebView.webviewtool_y = (int) event.getRawY();

						innerWebView.change = true;
					}
				}
				break;
		}
		return false;
	}
}
