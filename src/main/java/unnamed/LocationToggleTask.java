/*
 * Toggles location tracking on the list map. It flips the locating flag. Then it starts or stops
 * the location client, enables or disables the compass of the location overlay, and sets the
 * button background to match.
 */
package unnamed;

import cn.ralrotra.client753520.view.CListMapView;

final class LocationToggleTask implements Runnable {
	private LocateToggleListener owner;

	LocationToggleTask(LocateToggleListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		CListMapView.setLocating(this.owner.map, !CListMapView.isLocating(this.owner.map));
		if (CListMapView.isLocating(owner.map)) {
			// Start and stop are called only when the client's started state differs, so repeated
			// toggles never start or stop the client twice.
			if (!CListMapView.getLocationClient(owner.map).isStarted())
				CListMapView.getLocationClient(owner.map).start();
			CListMapView.prepareLocation(owner.map);
			CListMapView.getLocationClient(owner.map).requestLocation();
			CListMapView.getLocationOverlay(owner.map).enableCompass();
			CListMapView.getLocationButton().setBackgroundResource(
					2130837774);
		} else {
			if (CListMapView.getLocationClient(owner.map).isStarted())
				CListMapView.getLocationClient(owner.map).stop();
			CListMapView.getLocationOverlay(owner.map).disableCompass();
			CListMapView.getLocationButton().setBackgroundResource(
					2130837773);
		}
	}
}
