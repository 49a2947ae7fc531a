/*
 * Wraps an inflated gallery and registers it with the page. Each instance appends one touch flag
 * and one first-item flag to the page's shared lists and keeps its slot number in index. Its touch
 * and selection listeners and GalleryAutoScroller use that slot.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.component.ModulePageLayout;
import cn.ralrotra.client753520.component.MyGallery;

public final class GalleryLayout extends LinearLayout {

	public MyGallery gallery;
	final ModulePageLayout layout;
	private RelativeLayout hiddenLayout;
	int index;
	/**
	 * Scroll direction read and flipped by GalleryAutoScroller; true makes it step to the previous
	 * item.
	 */
	boolean forward = true;

	public GalleryLayout(ModulePageLayout modulePageLayout, Context context) {
		super(context);
		layout = modulePageLayout;

		inflate(context, 0x7f030043, this);
		gallery = (MyGallery) findViewById(0x7f090122);

		hiddenLayout = (RelativeLayout) findViewById(0x7f090123);
		hiddenLayout.setVisibility(View.GONE);

		gallery.setSpacing(-1);

		ModulePageLayout.getTouchStates(modulePageLayout).add(Boolean.valueOf(false));
		ModulePageLayout.getFirstItemStates(modulePageLayout).add(Boolean.valueOf(true));

		// index is the slot just appended, e.g. a touch list that holds 3 entries after the add
		// gives index 2.
		index = -1 + ModulePageLayout.getTouchStates(layout).size();

		gallery.setOnTouchListener(new GalleryTouchListener(
				GalleryLayout.this, modulePageLayout));

		gallery.setOnItemSelectedListener(new GallerySelectListener(
				this, modulePageLayout));
	}
}
