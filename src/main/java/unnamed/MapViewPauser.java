/*
 * Pauses the map view from CListMapView's static getMapView; the constructor argument is ignored.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListMapView;

public class MapViewPauser
{
  public MapViewPauser(CListMapView paramCListMapView)
  {
  }

  public void pauseMap()
  {
    CListMapView.getMapView().onPause();
  }
}
