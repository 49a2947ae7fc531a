/*
 * Forwards WebView load progress to the activity's window progress. WebView reports 0 to 100, and
 * multiplying by 100 maps that onto the 0 to 10000 range used by Activity.setProgress.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import cn.ralrotra.client753520.ImageViewerActivity;

public final class ProgressChromeClient extends WebChromeClient {
	public ProgressChromeClient(ImageViewerActivity imageViewerActivity) {
		activity = imageViewerActivity;
	}

	public final void onProgressChanged(WebView view, int progress) {
		activity.setProgress(progress * 100);
	}

	private ImageViewerActivity activity;
}
