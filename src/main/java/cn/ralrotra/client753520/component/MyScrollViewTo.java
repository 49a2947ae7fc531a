/*
 * A ScrollView that stretches at its ends: dragged further down at the top, or further up at the
 * bottom, its content follows the finger at half speed, and on release ScrollToHandler brings it
 * back step by step (every 5 ms a tenth of the way). A new touch stops the way back.
 */
package cn.ralrotra.client753520.component;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import unnamed.ScrollToHandler;

public class MyScrollViewTo extends ScrollView {
	private final Handler handler = new ScrollToHandler(this);
	private int remaining, step;
	private boolean autoScrolling;
	private float lastY;

	public MyScrollViewTo(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The offset of the content; negative when pulled down at the top. */
	public static int getRemaining(MyScrollViewTo view) {
		return view.remaining;
	}

	public static void setRemaining(MyScrollViewTo view, int remaining) {
		view.remaining = remaining;
	}

	/** Moves the offset by one step towards 0; the step has the offset's sign. */
	public static void advance(MyScrollViewTo view, int step) {
		view.remaining -= step;
	}

	public static int getStep(MyScrollViewTo view) {
		return view.step;
	}

	public static boolean isAutoScrolling(MyScrollViewTo view) {
		return view.autoScrolling;
	}

	public static View getTarget(MyScrollViewTo view) {
		return view.getChildAt(0);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		View target = getChildAt(0);
		int dy = (int) (lastY - e.getY()) / 2;
		lastY = e.getY();
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			autoScrolling = false;
		} else if (e.getAction() == MotionEvent.ACTION_MOVE && target != null && (remaining != 0
				|| dy < 0 && getScrollY() == 0 || dy > 0 && getScrollY() + getHeight() >= target.getHeight())) {
			target.scrollTo(0, remaining += dy);
			return true;
		} else if (remaining != 0 && (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL)) {
			step = remaining / 10 != 0 ? remaining / 10 : Integer.signum(remaining);
			autoScrolling = true;
			handler.sendEmptyMessage(0);
		}
		return super.dispatchTouchEvent(e);
	}
}
