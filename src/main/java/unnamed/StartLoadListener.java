/*
 * Menu click listener that starts a new ViewerLoadTask for the viewer's current source id; each
 * click creates and runs a separate task.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.ImageViewerActivity;

final class StartLoadListener implements View.OnClickListener {

	private ViewerMenuAdapter adapter;

	StartLoadListener(ViewerMenuAdapter imageViewerMenuAdapter) {
		adapter = imageViewerMenuAdapter;
	}

	public final void onClick(View v) {
		new ViewerLoadTask(adapter.activity, ImageViewerActivity.getSourceId(adapter.activity)).execute();
	}
}
