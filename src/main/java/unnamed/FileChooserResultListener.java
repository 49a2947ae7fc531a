/*
 * Delivers the file picked in a chooser started with request code 1 back to the InnerWebView's
 * pending upload callback.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.ralrotra.client753520.view.InnerWebView;

public final class FileChooserResultListener implements ActivityResultListener {
	private InnerWebView innerWebView;

	public FileChooserResultListener(InnerWebView wview) {
		innerWebView = wview;
	}

	@TargetApi(7)
	@Override
	public final void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		if (requestCode == 1) {
			// Without a pending callback there is nothing to answer, so the result is dropped.
			if (null == innerWebView.mUploadMessage)
				return;
			// A cancelled pick or missing data gives null, which tells the page that no file was
			// chosen.
			Uri result = data == null || resultCode != Activity.RESULT_OK ? null
					: data.getData();
			innerWebView.mUploadMessage.onReceiveValue(result);
			// Clearing the field lets InnerWebChromeClient's one-argument openFileChooser start a
			// new chooser, because it only does so while mUploadMessage is null.
			innerWebView.mUploadMessage = null;
		}
	}

}
