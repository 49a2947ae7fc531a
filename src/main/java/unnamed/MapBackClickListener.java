/*
 * Click handler whose only effect is dismissing the overlay held by the map view; the clicked view
 * is ignored.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.CListGMapView;

/**
 * Click listener which dismisses the map view's overlay
 */
public final class MapBackClickListener implements View.OnClickListener {
	
	private CListGMapView view;

	public MapBackClickListener(CListGMapView view) {
		this.view = view;
	}

	/**
	 * dismiss the overlay
	 */
	public final void onClick(View v) {
		this.view.overlay.dismiss();
	}
}
