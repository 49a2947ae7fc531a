/*
 * Background loop that steps a PointGalleryLayout's gallery every 3 seconds, bouncing at both
 * ends, and clears its touch flag each round.
 */
package unnamed;

import cn.ralrotra.client753520.component.ModulePageLayout;

import java.util.ArrayList;

public final class PointGalleryAutoScroller implements Runnable {

	public PointGalleryAutoScroller(ModulePageLayout modulePageLayout, PointGalleryLayout pointgalleryview,
			ArrayList arraylist) {
		layout = modulePageLayout;
		view = pointgalleryview;
		items = arraylist;
	}

	private ModulePageLayout layout;
	private PointGalleryLayout view;
	private ArrayList items;

	public final void run() {
		while (true) {
			try {
				Thread.sleep(3000L);
			} catch (InterruptedException interruptedexception) {
				interruptedexception.printStackTrace();
			}
			ModulePageLayout.getTouchStates(layout).set(view.index, Boolean.valueOf(false));
			// The position is read before scrolling, so the direction flips one round after an end
			// is reached. With 5 items, the round that starts at position 4 tries to move next and
			// then flips, and the following round moves back.
			int i = view.gallery.getSelectedItemPosition();
			if (view.forward) {
				view.gallery.scrollToPrevious();
				if (i <= 0)
					view.forward = !view.forward;
				continue;
			}
			view.gallery.scrollToNext();
			if (i >= -1 + items.size())
				view.forward = !view.forward;
		}
	}
}
