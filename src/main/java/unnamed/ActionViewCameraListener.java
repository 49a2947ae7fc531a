/*
 * Starts the camera to take a photo for an ActionView. With external storage mounted, it makes
 * sure a camera.jpg file exists in the app's Android/data files directory and passes that file's
 * URI as the capture output, with request code 1. Otherwise it shows a cancelable dialog with the
 * storage error text followed by the current storage state.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.ActionView;

import java.io.File;
import java.io.IOException;

public final class ActionViewCameraListener implements View.OnClickListener {

	private ActionView view;

	public ActionViewCameraListener(ActionView s) {
		view = s;
	}

	public final void onClick(View v) {

		String SDState = Environment.getExternalStorageState();
		if (SDState.equals(Environment.MEDIA_MOUNTED)) {
			// For a package named a.b the path is the external storage root followed by
			// Android/data/a.b/files/camera.jpg.
			String pathname = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ File.separatorChar
					+ "Android/data/"
					+ ActionView.getActivity(view)
							.getPackageName() + "/files/camera" + ".jpg";
			File file = new File(pathname);
			try {
				// A failure to create the file is only logged, and the capture intent is still
				// sent.
				if (!file.exists()) {
					file.getParentFile().mkdirs();
					file.createNewFile();
				}
			} catch (IOException e) {
				ApiClient.logError("ZhuiDebug", "Could not create file.",e);
			}
			ApiClient.logDebug("ZhuiDebug", pathname);
			// The same file is used on every click, so each new photo replaces the one before.
			Uri imageUri = Uri.fromFile(file);
			Intent intent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			ActionView.getActivity(view).startActivityForResult(intent, 1);
		} else {

			new AlertDialog.Builder(ActionView.getActivity(view)).setMessage(
					ActionView.getActivity(view).getString(R.string.sdcard_error)
							+ SDState).setCancelable(true).create().show();
		}

	}
}
