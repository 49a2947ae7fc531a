/*
 * Feeds location fixes to main and uses them to start the first content load. Each fix is stored
 * on main and written to UrlHelper.location as "latitude,longitude". While main has no config, a
 * network fix removes this listener's updates and starts a load if none is running. Disabling a
 * provider also starts the load when there is no config and no load is running.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import cn.ralrotra.client753520.main;

public final class MainLocationListener implements LocationListener {
    private main activity;

    public MainLocationListener(main main) {
        this.activity = main;
    }

    @Override
    public final void onLocationChanged(Location location) {
        main.setLocation(this.activity, location);
        // E.g. latitude 31.2 and longitude 121.5 give "31.2,121.5".
        UrlHelper.location = main.getLocation(this.activity).getLatitude() + "," + main.getLocation(this.activity).getLongitude();
        if (main.getConfig(this.activity) == null) {
            ApiClient.log("locationManager.removeUpdates");
            // Updates are removed only for network-provider fixes; fixes from other providers
            // leave the listener registered.
            if ("network".equals(location.getProvider())) {
                main.getLocationManager(this.activity).removeUpdates(this);
            }
            if (!main.isLoading(this.activity)) {
            	ApiClient.log("loadContent 3");
                main.setLoading(this.activity, true);
                new Thread(main.getLoadContentRunnable(this.activity)).start();
            }
        }
    }

    @Override
    public final void onStatusChanged(String provider, int i, Bundle bundle) {
        // Codes 0, 1 and 2 are Android's OUT_OF_SERVICE, TEMPORARILY_UNAVAILABLE and AVAILABLE
        // provider states, and each is logged. Other codes are ignored.
        switch (i) {
            case 0:
                ApiClient.info("GPS", "当前GPS状态为服务区外状态");
                return;
            case 1:
                ApiClient.info("GPS", "当前GPS状态为暂停服务状态");
                return;
            case 2:
                ApiClient.info("GPS", "当前GPS状态为可见状态");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
        if (main.getConfig(this.activity) == null && !main.isLoading(this.activity)) {
            main.setLoading(this.activity, true);
            new Thread(main.getLoadContentRunnable(this.activity)).start();
        }
    }
}
