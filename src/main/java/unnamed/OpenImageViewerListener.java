/*
 * Click listener that opens the full image viewer for the dialog's current image source, passed as
 * the "SourceID" extra. It then finishes the dialog so it does not stay behind the viewer.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.ImageViewDialogActivity;
import cn.ralrotra.client753520.ImageViewerActivity;

public final class OpenImageViewerListener implements View.OnClickListener {
	public OpenImageViewerListener(ImageViewDialogActivity imageViewDialogActivity) {
		activity = imageViewDialogActivity;
	}

	public final void onClick(View view) {
		Intent intent = new Intent(activity, ImageViewerActivity.class);
		intent.putExtra("SourceID", ImageViewDialogActivity.getImageSourceId(activity));
		activity.startActivity(intent);
		activity.finish();
	}

	private ImageViewDialogActivity activity;
}
