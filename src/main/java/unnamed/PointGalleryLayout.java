/*
 * Gallery with a visible page indicator that registers itself with the page as GalleryLayout does.
 * It appends a touch flag and a first-item flag to the page's shared lists and keeps its slot in
 * index. PointGalleryTouchListener, PointGallerySelectListener and PointGalleryAutoScroller use
 * that slot. selectPage moves the indicator to a given page.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.ralrotra.client753520.component.ModulePageLayout;
import cn.ralrotra.client753520.component.MyGallery;
import cn.ralrotra.client753520.component.PointPageView;

public final class PointGalleryLayout extends LinearLayout {

	public MyGallery gallery;
	public PointPageView pageIndicator;
	final ModulePageLayout layout;
	private RelativeLayout hiddenLayout;
	int index;

	/**
	 * Scroll direction used by PointGalleryAutoScroller; true makes it step to the previous item.
	 */
	boolean forward = true;

	public PointGalleryLayout(ModulePageLayout modulePageLayout, Context context) {
		super(context);
		layout = modulePageLayout;

		inflate(context, 0x7f030043, this);

		gallery = (MyGallery) findViewById(0x7f090122);
		hiddenLayout = (RelativeLayout) findViewById(0x7f090123);
		pageIndicator = (PointPageView) findViewById(0x7f090124);

		pageIndicator.setVisibility(View.VISIBLE);
		hiddenLayout.setVisibility(View.GONE);
		gallery.setSpacing(-1);

		ModulePageLayout.getTouchStates(modulePageLayout).add(Boolean.valueOf(false));
		ModulePageLayout.getFirstItemStates(modulePageLayout).add(Boolean.valueOf(true));

		// index is the slot just appended, e.g. the first gallery registered with an empty list
		// gets 0.
		index = -1 + ModulePageLayout.getTouchStates(layout).size();

		gallery.setOnTouchListener(new PointGalleryTouchListener(
				PointGalleryLayout.this, modulePageLayout));
	}

	public final void selectPage(int i) {
		pageIndicator.setPageIndex(i);
	}
}
