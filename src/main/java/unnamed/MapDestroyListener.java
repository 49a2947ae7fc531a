/*
 * On cancel, stops the map view's location client if there is one and then destroys the map view
 * returned by the no-argument getMapView.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListMapView;

/**
 * 销毁动作监听器
 *
 */

public final class MapDestroyListener implements CancelCallback
{

	private CListMapView mapView;

	public MapDestroyListener(CListMapView cListMapView)
	{
		mapView = cListMapView;
	}

	/**
	 * 停止定位并销毁mapView
	 */
	@Override
	public final void onCancel()
	{
		if (CListMapView.getLocationClient(mapView) != null)
		{
			CListMapView.getLocationClient(mapView).stop();
		}

		CListMapView.getMapView().destroy();
	}

}
