/*
 * Dialog handler that opens ImageViewerActivity through the stored Context rather than an
 * Activity, with the stored source ID as the SourceID extra and no extra intent flags.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import cn.ralrotra.client753520.ImageViewerActivity;

final class ShowImageContextClickListener implements DialogInterface.OnClickListener {
	private Context context;
	private String sourceId;
	
	ShowImageContextClickListener(Context ct, String cId) {
		context = ct;
		sourceId = cId;
		
	}
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(context, ImageViewerActivity.class);
		intent.putExtra("SourceID", sourceId);
		context.startActivity(intent);
	}
}
