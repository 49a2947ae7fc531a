/*
 * Dialog handler that opens ImageViewerActivity from the stored activity and passes the stored
 * source ID as the SourceID extra, so the viewer can tell which image to show.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client753520.ImageViewerActivity;

final class ShowImageActivityClickListener implements DialogInterface.OnClickListener {
	private Activity activity;
	private String sourceId;
	
	ShowImageActivityClickListener(Activity a, String aId) {
		activity = a;
		sourceId = aId;
		
	}
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, ImageViewerActivity.class);
		intent.putExtra("SourceID", sourceId);
		activity.startActivity(intent);
	}
}
