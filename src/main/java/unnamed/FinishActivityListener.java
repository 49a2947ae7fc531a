/*
 * Click listener that finishes the image viewer activity it was given, so any view it is attached
 * to works as a close button.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.ImageViewerActivity;

public final class FinishActivityListener implements View.OnClickListener {
	public FinishActivityListener(ImageViewerActivity imageViewerActivity) {
		activity = imageViewerActivity;
	}

	public final void onClick(View view) {
		activity.finish();
	}

	private ImageViewerActivity activity;

}
