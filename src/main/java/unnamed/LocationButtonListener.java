/*
 * Handles the my-location button by posting a toggle task to the map view's handler instead of
 * toggling inline.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.CListGMapView;

/**
 * Click listener for Google map my location button.
 */
public final class LocationButtonListener implements View.OnClickListener {
	
	/**
	 * Read by the posted task to reach the map view.
	 */
	final CListGMapView view;

	public LocationButtonListener(CListGMapView view) {
		this.view = view;
	}

	/**
	 * Run google map my location task
	 */
	public final void onClick(View v) {
		this.view.handler.post(new LocationToggleTask2(this));
	}
}
