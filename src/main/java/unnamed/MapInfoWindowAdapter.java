/*
 * Supplies one inflated info-window view for every map marker and refills it with the marker's
 * title each time a window is requested. Because getInfoWindow returns a view, the default window
 * frame is replaced and getInfoContents is not consulted.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.CListGMapView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
	
	/**
	 * Inflated once in the constructor and shared by all markers.
	 */
	private final View infoView;

	public MapInfoWindowAdapter(CListGMapView view) {
		this.infoView = view.getLayoutInflater().inflate(R.layout.view_map_info, null);
	}

	public final View getInfoWindow(Marker marker) {
		render(marker, this.infoView);
		return this.infoView;
	}

	public final View getInfoContents(Marker marker) {
		return null;
	}

	/**
	 * display marker information
	 */
	private static void render(Marker marker, View view) {
		String display = marker.getTitle();
		TextView textView = (TextView) view.findViewById(R.id.title);
		// A null title clears the text so the shared view does not keep the previous marker's
		// title. A non-null title is coloured over its full length.
		if (display != null) {
			SpannableString titleText = new SpannableString(display);
			titleText.setSpan(new ForegroundColorSpan(-1), 0, titleText.length(), 0);
			textView.setText(titleText);
		} else {
			textView.setText("");
		}
	}
}
