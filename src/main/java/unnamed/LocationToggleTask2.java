/*
 * Flips the map view's locating state. Turning it off disables the map's my-location layer and
 * compass and restores the plain button background. Turning it on enables both and swaps the
 * button background. It then moves the camera to the last known location, or opens the system
 * location settings when location is off on the device.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.CListGMapView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

/**
 *  Task, which toggles showing the user's current location. 
 */
final class LocationToggleTask2 implements Runnable {
    private LocationButtonListener listener;

    LocationToggleTask2(LocationButtonListener listener) {
        this.listener = listener;
    }

    /**
     * Toggle my-location mode. When turned on, move the camera to the last known location, or open the location settings when location is off.
     */
    public final void run() {
        // The early return after switching off means the settings screen can only be opened on the
        // switch-on path.
        if (CListGMapView.isLocating(this.listener.view)) {
            CListGMapView.getMap(this.listener.view).setMyLocationEnabled(false);
            CListGMapView.getLocationButton(this.listener.view).setBackgroundResource(R.drawable.map_location);
            CListGMapView.getMap(this.listener.view).getUiSettings().setCompassEnabled(false);
            CListGMapView.setLocating(this.listener.view, false);
            return;
        }
        CListGMapView.getMap(this.listener.view).setMyLocationEnabled(true);
        CListGMapView.getLocationButton(this.listener.view).setBackgroundResource(R.drawable.map_location1);
        CListGMapView.getMap(this.listener.view).getUiSettings().setCompassEnabled(true);
        CListGMapView.setLocating(this.listener.view, true);
        // When location is enabled but the client is missing or not connected, the camera stays
        // where it is.
        if (CListGMapView.isLocationEnabled((Context) this.listener.view)) {
            if (CListGMapView.getLocationClient(this.listener.view) != null && CListGMapView.getLocationClient(this.listener.view)
                    .isConnected()) {
                // The camera moves to the client's last location at zoom level 14.
                Location lastLocation = CListGMapView.getLocationClient(this.listener.view).getLastLocation();
                if (lastLocation != null) {
                    CListGMapView.getMap(this.listener.view).animateCamera(CameraUpdateFactory
                            .newLatLngZoom(new LatLng(lastLocation.getLatitude(),
                                    lastLocation.getLongitude()),14.0f));
                }
                return;
            }
            return;
        }
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        this.listener.view.startActivity(intent);
    }
}
