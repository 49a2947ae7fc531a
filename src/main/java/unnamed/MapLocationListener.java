/*
 * Copies each location fix's latitude, longitude, radius and direction into the map view's
 * location data. It then pushes that data to the location overlay, refreshes the map and animates
 * the map to the fix.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListMapView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * 定位结果监听器
 *
 */
public final class MapLocationListener implements BDLocationListener
{

	private CListMapView mapView;

	public MapLocationListener(CListMapView cListMapView)
	{
		mapView = cListMapView;

	}

	@Override
	public final void onReceiveLocation(BDLocation location)
	{
		// Null fixes are ignored, so the map keeps its last position.
		if (location != null)
		{

			CListMapView.getLocationData(mapView).latitude = location.getLatitude();
			CListMapView.getLocationData(mapView).longitude = location.getLongitude();
			CListMapView.getLocationData(mapView).accuracy = location.getRadius();
			CListMapView.getLocationData(mapView).direction = location.getDerect();

			CListMapView.getLocationOverlay(mapView).setData(CListMapView.getLocationData(mapView));
			// The GeoPoint below takes microdegrees. For example, a latitude of 39.915 becomes
			// 39915000, and the int cast drops any remaining fraction.
			CListMapView.getMapView().refresh();

			//把地图移动到当前位置
			CListMapView.getMapController(mapView).animateTo(
					new GeoPoint((int) (CListMapView.getLocationData(mapView).latitude * 1e6),
							(int) (CListMapView.getLocationData(mapView).longitude * 1e6)),
					CListMapView.getHandler(mapView).obtainMessage(1));
		}
	}

	/**
	 * POI results are not handled.
	 */
	@Override
	public final void onReceivePoi(BDLocation poiLocation)
	{

	}
}
