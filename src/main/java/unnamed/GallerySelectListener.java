/*
 * Selection listener for a GalleryLayout that stores, in that gallery's slot of the page's
 * first-item list, whether position 0 is now selected.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client753520.component.ModulePageLayout;

final class GallerySelectListener implements AdapterView.OnItemSelectedListener {

	private GalleryLayout view;

	GallerySelectListener(GalleryLayout galleryLayout, ModulePageLayout modulePageLayout) {
		this.view = galleryLayout;
	}

	public final void onItemSelected(AdapterView adapterview, View view1, int i, long l) {
		// Only position 0 sets true and any other position sets false; losing the selection
		// changes nothing.
		if (i == 0)
			ModulePageLayout.getFirstItemStates(this.view.layout).set(this.view.index, Boolean.valueOf(true));
		else
			ModulePageLayout.getFirstItemStates(this.view.layout).set(this.view.index, Boolean.valueOf(false));
	}

	public final void onNothingSelected(AdapterView adapterview) {
	}
}
