/*
 * Passes a saved Bundle to the map view from CListMapView's static getMapView. The constructor
 * argument is ignored.
 */
package unnamed;

import android.os.Bundle;

import cn.ralrotra.client753520.view.CListMapView;

public class MapStateRestorer
{
  public MapStateRestorer(CListMapView paramCListMapView)
  {
  }

  public void restoreMapState(Bundle paramBundle)
  {
    CListMapView.getMapView().onRestoreInstanceState(paramBundle);
  }
}
