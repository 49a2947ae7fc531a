/*
 * On each touch of the attached view, tells the map view's overlay to hold. It returns false so
 * the event is not consumed and still reaches the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client753520.view.CListGMapView;

/**
 * Notifies the overlay when user is touching the Google Map view
 */
public final class MapTouchListener implements View.OnTouchListener {
	
	private CListGMapView view;

	public MapTouchListener(CListGMapView view) {
		this.view = view;
	}

	/**
	 * Hold the overlay; the touch is not consumed
	 */
	public final boolean onTouch(View v, MotionEvent event) {
		this.view.overlay.hold();
		return false;
	}
}
