/*
 * Sets up the list map: it centers the map on the first entry's coordinates at zoom 14 and enables
 * clicks and the built-in zoom controls. It adds a MapItemOverlay for all entries with a bounded
 * marker drawable. It then attaches a locate button to the map view, hidden at first.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import cn.ralrotra.client753520.view.CListMapView;

import com.baidu.mapapi.map.MapView;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class MapSetupTask implements Runnable {
	private CListMapView map;

	public MapSetupTask(CListMapView map) {
		this.map = map;
	}

	@Override
	public final void run() {
		// GeoPoint takes microdegrees, so each coordinate string is parsed, multiplied by 1E6 and
		// truncated; for example, a latitude of 39.915 becomes 39915000. An empty entries list
		// makes get(0) throw.
		GeoPoint p = new GeoPoint(
				(int) (Double.parseDouble((CListMapView
						.getDataSource(map).entries.get(0)).detail.mapItem.latitude) * 1E6),
				(int) (Double.parseDouble((CListMapView
						.getDataSource(map).entries.get(0)).detail.mapItem.longitude) * 1E6));
		CListMapView.getMapController(map).setZoom(14);
		CListMapView.getMapController(map).setCenter(p);
		CListMapView.getMapController(map).enableClick(true);
		CListMapView.getMapView().setBuiltInZoomControls(true);

		Drawable mark = map.getResources().getDrawable(2130837777);
		// The marker gets bounds of its own intrinsic size, with the origin at the top left.
		mark.setBounds(0, 0, mark.getIntrinsicWidth(), mark.getIntrinsicHeight());
		CListMapView.setOverlay(map, new MapItemOverlay(map,
				mark, CListMapView.getDataSource(map).entries,
				CListMapView.getMapView()));
		CListMapView.getMapView().getOverlays().add(CListMapView.getOverlay(map));
		CListMapView.getOverlay(map).addItem(CListMapView.getOverlayItems(map));
		CListMapView.getMapView().refresh();

		CListMapView.setLocationButton(CListMapView
				.getHostActivity(map).getLayoutInflater().inflate(
						2130903105, null));
		CListMapView.getMapView()
				.addView(
						CListMapView.getLocationButton(),
						new MapView.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT, null,
								0));
		CListMapView.getLocationButton().setVisibility(View.GONE);
	}
}
