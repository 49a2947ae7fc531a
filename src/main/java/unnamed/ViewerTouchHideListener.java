/*
 * Touch listener that hides the image viewer's controls on every touch event, and returns false so
 * the event is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.ImageViewerActivity;

public final class ViewerTouchHideListener implements View.OnTouchListener {
	public ViewerTouchHideListener(ImageViewerActivity imageViewerActivity) {
		activity = imageViewerActivity;
	}

	public final boolean onTouch(View view, MotionEvent event) {
		activity.controls.hideControls();
		return false;
	}

	private ImageViewerActivity activity;
}
