/*
 * Touch listener for the image viewer that hides its controls on every touch event. On press or
 * release it also requests focus for the touched view if it lacks it. Returning false leaves the
 * event to the view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.ImageViewerActivity;

public final class ViewerTouchFocusListener implements View.OnTouchListener {
	public ViewerTouchFocusListener(ImageViewerActivity imageViewerActivity) {
		activity = imageViewerActivity;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		activity.controls.hideControls();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_UP:
				if (!view.hasFocus())
					view.requestFocus();
				break;
		}
		return false;
	}

	private ImageViewerActivity activity;
}
