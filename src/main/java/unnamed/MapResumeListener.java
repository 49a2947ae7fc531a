/*
 * On a refresh callback, resumes the map view returned by the static getMapView. The constructor
 * argument is not kept.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListMapView;

/**
 * 地图界面恢复时的回调，恢复mapView
 *
 */

public final class MapResumeListener implements RefreshCallback
{

    public MapResumeListener(CListMapView cListMapView)
    {

    }

    @Override
    public final void onRefresh()
    {
        CListMapView.getMapView().onResume();

    }
}
