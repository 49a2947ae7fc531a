/*
 * The RelativeLayout that hosts a screen or an inline view. Every touch it dispatches goes first
 * to the TouchCallback set with setOndispatchTouchEvent (menus, search boxes, module pages watch
 * touches this way), then through a RelativeGestureListener that, while gestureEnabled and
 * slideEnabled are on, marks the finger down and recognises a rightward slide. setTouchable turns
 * the slide off while a view inside needs the swipe itself (a gallery away from its first
 * picture, a web page scrolled sideways).
 */
package cn.ralrotra.client753520.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import unnamed.RelativeGestureListener;
import unnamed.TouchCallback;

public final class LayoutRelative extends RelativeLayout {
	public boolean gestureEnabled, slideEnabled = true;
	private boolean down;
	private TouchCallback callback;
	private final GestureDetector detector;

	public LayoutRelative(Context context) {
		this(context, null);
	}

	public LayoutRelative(Context context, AttributeSet attrs) {
		super(context, attrs);
		detector = new GestureDetector(context, new RelativeGestureListener(this));
	}

	public void setOndispatchTouchEvent(TouchCallback callback) {
		this.callback = callback;
	}

	public void setTouchable(boolean touchable) {
		slideEnabled = touchable;
	}

	public static boolean isDown(LayoutRelative layout) {
		return layout.down;
	}

	public static void setDown(LayoutRelative layout, boolean down) {
		layout.down = down;
	}

	/** The touch callback is the one listener told about slides. */
	public static TouchCallback getSlideListener(LayoutRelative layout) {
		return layout.callback;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		if (callback != null)
			callback.onTouch(e);
		detector.onTouchEvent(e);
		if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL)
			down = false;
		return super.dispatchTouchEvent(e);
	}
}
