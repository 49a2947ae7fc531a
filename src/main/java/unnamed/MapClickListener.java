/*
 * Forwards every tap on the map to the map view's click handler and ignores the tapped
 * coordinates.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListGMapView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * Action performed on click
 */
public final class MapClickListener implements GoogleMap.OnMapClickListener {
	
	private CListGMapView view;

	public MapClickListener(CListGMapView view) {
		this.view = view;
	}

	/**
	 * forward the map click to the view
	 */
	public final void onMapClick(LatLng latLng) {
		this.view.handleMapClick();
	}
}
