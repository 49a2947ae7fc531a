/*
 * Fills the given state bundle by having the map view returned by getMapView save its instance
 * state into it.
 */
package unnamed;

import android.os.Bundle;

import cn.ralrotra.client753520.view.CListMapView;

/**
 * 储存状态监听器
 *
 */
public final class MapSaveStateListener implements  BundleFiller
{

	public MapSaveStateListener(CListMapView cListMapView)
	{

	}

	/**
	 * 保存状态
	 */
	@Override
	public final void fill(Bundle bundle)
	{
		CListMapView.getMapView().onSaveInstanceState(bundle);

	}

}
