/*
 * Click listener that asks the image viewer's controls to show their menu.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.ImageViewerActivity;

public final class ViewerActionListener implements View.OnClickListener {
	public ViewerActionListener(ImageViewerActivity imageViewerActivity) {
		activity = imageViewerActivity;
	}

	public final void onClick(View view) {
		activity.controls.showMenu();
	}

	private ImageViewerActivity activity;
}
