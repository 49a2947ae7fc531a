/*
 * Selection listener for a PointGalleryLayout. It moves the page indicator to the selected
 * position and records, in the page's shared first-item list, whether this gallery now shows
 * position 0.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client753520.component.ModulePageLayout;

public final class PointGallerySelectListener implements AdapterView.OnItemSelectedListener {

	private ModulePageLayout layout;

	public PointGallerySelectListener(ModulePageLayout modulePageLayout,
			PointGalleryLayout pointgalleryview) {
		layout = modulePageLayout;
		view = pointgalleryview;
	}

	private PointGalleryLayout view;

	public final void onItemSelected(AdapterView adapterview, View view1, int i, long l) {
		view.selectPage(i);
		// The entry at view.index is the slot this gallery appended when built; position 0 stores
		// true, any other position stores false.
		if (i == 0)
			ModulePageLayout.getFirstItemStates(this.layout).set(view.index, Boolean.valueOf(true));
		else
			ModulePageLayout.getFirstItemStates(this.layout).set(view.index, Boolean.valueOf(false));
	}

	public final void onNothingSelected(AdapterView adapterview) {
	}
}
