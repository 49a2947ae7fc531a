/*
 * Stand-in for a Google Maps camera move (com.google.android.gms.maps), which cannot be had: the
 * camera position the move ends at.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
	final CameraPosition position;

	CameraUpdate(CameraPosition position) {
		this.position = position;
	}
}
