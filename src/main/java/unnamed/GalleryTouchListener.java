/*
 * Touch listener that marks a GalleryLayout as touched in the page's shared touch list while a
 * finger is down or moving, and clears the mark on lift.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.component.ModulePageLayout;

final class GalleryTouchListener implements View.OnTouchListener {

	private GalleryLayout view;

	GalleryTouchListener(GalleryLayout galleryLayout, ModulePageLayout modulePageLayout) {
		view = galleryLayout;
	}

	public final boolean onTouch(View view1, MotionEvent motionEvent) {
		// MotionEvent codes 0 and 2 are down and move, and 1 is up; other actions leave the flag
		// unchanged.
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE)
			ModulePageLayout.getTouchStates(view.layout).set(view.index, Boolean.valueOf(true));
		else if (motionEvent.getAction() == MotionEvent.ACTION_UP)
			ModulePageLayout.getTouchStates(view.layout).set(view.index, Boolean.valueOf(false));
		// Returning false lets the gallery still handle the event itself.
		return false;
	}
}
