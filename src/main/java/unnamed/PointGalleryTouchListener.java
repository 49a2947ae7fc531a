/*
 * Touch listener that flags a PointGalleryLayout as touched in the page's shared touch list on
 * down and move events, and clears the flag on up.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.component.ModulePageLayout;

final class PointGalleryTouchListener implements View.OnTouchListener {

	private PointGalleryLayout view;

	PointGalleryTouchListener(PointGalleryLayout pointgalleryview,
			ModulePageLayout modulePageLayout) {
		view = pointgalleryview;
	}

	public final boolean onTouch(View view1, MotionEvent motionEvent) {
		// Codes 0, 2 and 1 are MotionEvent down, move and up; any other action leaves the flag as
		// it was.
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE)
			ModulePageLayout.getTouchStates(view.layout).set(view.index, Boolean.valueOf(true));
		else if (motionEvent.getAction() == MotionEvent.ACTION_UP)
			ModulePageLayout.getTouchStates(view.layout).set(view.index, Boolean.valueOf(false));
		// Returning false leaves the event to the gallery's own handling.
		return false;
	}
}
