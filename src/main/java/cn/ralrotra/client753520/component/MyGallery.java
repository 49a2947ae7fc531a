/*
 * The Gallery of a module banner. scrollToNext and scrollToPrevious move the selection one item
 * within the ends; they may be called from the auto-scroll threads (GalleryAutoScroller,
 * PointGalleryAutoScroller), so the move itself runs on the UI thread.
 */
package cn.ralrotra.client753520.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

public final class MyGallery extends Gallery {
	public MyGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void scrollToNext() {
		step(1);
	}

	public void scrollToPrevious() {
		step(-1);
	}

	private void step(final int delta) {
		post(() -> {
			int position = getSelectedItemPosition() + delta;
			if (position >= 0 && position < getCount())
				setSelection(position);
		});
	}
}
