/*
 * Background loop that steps a GalleryLayout's gallery every 3 seconds, bouncing between the two
 * ends, and clears that gallery's touch flag each round.
 */
package unnamed;

import cn.ralrotra.client753520.component.ModulePageLayout;

import java.util.ArrayList;

public final class GalleryAutoScroller implements Runnable {

	public GalleryAutoScroller(ModulePageLayout modulePageLayout,
			GalleryLayout galleryLayout, ArrayList arraylist,
			ModuleConfig moduleConfig) {
		layout = modulePageLayout;
		view = galleryLayout;
		items = arraylist;
		config = moduleConfig;
	}

	private ModulePageLayout layout;
	private GalleryLayout view;
	private ArrayList items;
	private ModuleConfig config;

	/**
	 * The loop has no exit path; an interrupt is caught and printed, and the next round starts at
	 * once.
	 */
	public final void run() {
		while (true) {
			try {
				Thread.sleep(3000L);
			} catch (InterruptedException interruptedexception) {
				interruptedexception.printStackTrace();
			}
			ModulePageLayout.getTouchStates(layout).set(view.index,
					Boolean.valueOf(false));
			// When forward is true the gallery moves to the previous item; reaching position 0
			// flips the direction.
			if (view.forward) {
				view.gallery.scrollToPrevious();
				if (view.gallery.getSelectedItemPosition() <= 0)
					view.forward = !view.forward;
				continue;
			}
			view.gallery.scrollToNext();
			// The far end is size minus 1, less the column count when that exceeds 1: 10 items
			// with 3 columns turn back at position 6.
			if (view.gallery.getSelectedItemPosition() >= (-1 + items.size()
					- (config.columnCount > 1 ? config.columnCount : 0)))
				view.forward = !view.forward;
		}
	}
}
