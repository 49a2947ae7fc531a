/*
 * Click handler for the map's locate button; it posts a LocationToggleTask to the map's handler
 * view instead of toggling inline.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.CListMapView;

public final class LocateToggleListener implements View.OnClickListener {
	final CListMapView map;

	public LocateToggleListener(CListMapView map) {
		this.map = map;
	}

	@Override
	public final void onClick(View view) {
		CListMapView.getHandlerView(map).post(new LocationToggleTask(this));
	}
}
