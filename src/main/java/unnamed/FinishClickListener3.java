/*
 * Click handler that calls finish on the map view's activity, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.CListGMapView;

// Closes the map activity
public final class FinishClickListener3 implements View.OnClickListener {
	
	private CListGMapView view;

	public FinishClickListener3(CListGMapView view) {
		this.view = view;
	}

	public final void onClick(View v) {
		this.view.finish();
	}
}
