/*
 * Map overlay that puts a marker for each list entry that has coordinates and handles taps on
 * them. The constructor turns each entry's latitude and longitude into a GeoPoint and adds an
 * overlay item to the parent's shared item list. Tapping a marker that is not selected moves the
 * parent's popup over it, shows the entry title and selects it; tapping the selected marker again
 * clears the selection and runs the entry's default action, with action type 0x10 opening
 * MapCardActivity with the entry's map item.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ralrotra.client753520.MapCardActivity;
import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.CListMapView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

public final class MapItemOverlay extends ItemizedOverlay
{
    private CListMapView parent;
    private ArrayList items;
    /**
     * One slot per entry, null where the entry has no coordinates; this keeps overlay item
     * positions mappable back to entry positions.
     */
    private GeoPoint[] points;

    private TextView titleText;

    public MapItemOverlay(final CListMapView parentList, 
		                Drawable drawable, ArrayList datas, 
		                MapView mapView)
    {
	    super(drawable, mapView);
	    this.parent = parentList;
	    this.items = datas;

	    this.points = new GeoPoint[datas.size()];
	    for(int i = 0 ; i < this.points.length ; ++i)
        {		
		    // Entries with an empty latitude or longitude get no marker, so overlay indexes can
		    // fall behind entry indexes.
		    if(((ListEntry) datas.get(i)).detail.mapItem.latitude.equals("") || 
		        ((ListEntry) datas.get(i)).detail.mapItem.longitude.equals(""))
		        continue;
		    // coordinates are stored in degrees, GeoPoint takes microdegrees
		    this.points[i] = new GeoPoint(
					(int) (Double.parseDouble(((ListEntry) datas.get(i)).detail.mapItem.latitude) * 1e6), 
					(int) (Double.parseDouble(((ListEntry) datas.get(i)).detail.mapItem.longitude) * 1e6));
		    
		    CListMapView.getOverlayItems(this.parent).add(new OverlayItem(this.points[i], "", ""));
		}
	}

    @Override
    protected final boolean onTap(int index)
    {
	    if(CListMapView.getSelectedIndex(parent) == index)
	    {
	        ListEntry selEntry = (ListEntry) this.items.get(entryIndex(index));
	        if( selEntry.actions != null && selEntry.actions.size() > 0)
            {
        	    ActionItem selectedAction = selEntry.actions.get(0);
        		// The first action is the fallback; the first one flagged isDefault replaces it.
        		for(int i = 0 ; i < selEntry.actions.size() ; ++i)
                    if(selEntry.actions.get(i).isDefault)
                    {
                        selectedAction = selEntry.actions.get(i);
                        break;
                    }

        	    if(selectedAction == null) return true;		
                // Clearing the selection makes the next tap on this marker show its popup again
                // instead of running the action.
                CListMapView.setSelectedIndex(this.parent, -1);
            
        		if(selectedAction.actionType == 0x10)
                {
            		Intent mapIntent = new Intent(CListMapView.getHostActivity(this.parent), MapCardActivity.class);
                    mapIntent.putExtra("isExtends", true);
                    mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle mapBundle = new Bundle();
                    mapBundle.putSerializable("mapitem", selEntry.detail.mapItem);
                    mapIntent.putExtras(mapBundle);

		            CListMapView.getHostActivity(this.parent).startActivity(mapIntent);
                }
                else 
                    ActionLauncher.launch(CListMapView.getHostActivity(this.parent), selectedAction, null);
		    }
	    }
	    else {
	        // The popup view is laid out again at the tapped marker's point.
	        GeoPoint geoPoint = CListMapView.getOverlayItems(parent).get(index).getPoint();

	        CListMapView.getMapView().updateViewLayout(CListMapView.getPopupView(), 
            		        new MapView.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, 
                                ViewGroup.LayoutParams.WRAP_CONTENT, 
                                geoPoint,
                                1));

	        CListMapView.getPopupView().setVisibility(View.VISIBLE);

	        this.titleText = (TextView) CListMapView.getPopupView().findViewById(R.id.popv_titletext);

	        titleText.setText(((ListEntry) items.get(entryIndex(index))).detail.mapItem.title);
        	CListMapView.setSelectedIndex(this.parent, index);
	    }
    
	    return true;
    }

    // Maps an overlay item index to the index of the entry that produced it.
    private int entryIndex(int overlayIndex)
    {
        // Counts filled slots in entry order; with entries A, B (no coordinates) and C, overlay
        // index 1 maps to entry index 2.
        int count = 0;
        for(int i = 0 ; i < this.points.length ; ++i)
            if(this.points[i] != null && count++ == overlayIndex)
                return i;
        return overlayIndex;
    }

    @Override
    public final boolean onTap(GeoPoint p, MapView mapView)
    {
        // Every map tap hides the popup first; the base class then decides whether a marker was
        // hit.
        CListMapView.getPopupView().setVisibility(View.GONE);
	    return super.onTap(p, mapView);
    }
}
