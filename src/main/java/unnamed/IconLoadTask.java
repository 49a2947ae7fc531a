/*
 * Loads an icon image for the HTML mode activity in the background. It reads a private cached file
 * named from the URL's md5, or else downloads, scales and caches the image. On the main thread it
 * shows the result in the given ImageView, makes it clickable when the activity's popup type is 0,
 * and marks the icon as loaded. The activity's load latch is counted down whether or not a bitmap
 * arrived, so anything waiting on it is released even on failure.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.ralrotra.client753520.HtmlModeActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;

public final class IconLoadTask extends AsyncTask {

	final HtmlModeActivity activity;

	private ImageView imageView;
	private Context context;
	ArrayList items;

	/**
	 * Only the first string is used, as the icon URL.
	 */
	protected final Object doInBackground(Object strings[]) {
		return loadBitmap((String[]) strings);
	}

	protected final void onPostExecute(Object result) {
		Bitmap bitmap = (Bitmap) result;

		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);

			if (activity.advInfo.popupType == 0)
				imageView.setOnClickListener(new IconClickListener(this));

			HtmlModeActivity.setIconLoaded(activity, true);
		}
		HtmlModeActivity.getLoadLatch().countDown();
	}

	public IconLoadTask(HtmlModeActivity htmlModeActivity, Context context, ImageView imageView, ArrayList items) {
		super();
		this.activity = htmlModeActivity;
		this.context = context;
		this.imageView = imageView;
		this.items = items;
	}

	private Bitmap loadBitmap(String urls[]) {
		Bitmap bitmap = null;

		try {
			String url = urls[0];
			// The file name depends only on the URL, so the same URL reuses the scaled file on
			// later runs.
			String filename = "ZHUI_ICONCACHE_" + DensityUtil.md5(url) + ".png";
			if (activity.getFileStreamPath(filename).exists()) {
				bitmap = BitmapFactory.decodeFile(activity.getFileStreamPath(filename).getAbsolutePath());
			} else {
				Bitmap bitmap0 = null;
				bitmap0 = HttpClient.request(context, url);

				int h = bitmap0.getHeight();
				int w = bitmap0.getWidth();

				// 缩放到屏幕宽度的60%
				int p = activity.getWindowManager().getDefaultDisplay().getWidth() * 60 / 100;
				bitmap = Bitmap.createScaledBitmap(bitmap0, p, p * h / w, true);
				bitmap0.recycle();

				FileOutputStream fileOutputStream = activity.openFileOutput(filename, Context.MODE_PRIVATE);
				// PNG is lossless, so the quality value 90 has no effect on the written file.
				bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
				fileOutputStream.close();
			}

		} catch (Exception exception) {
			// Any exception is printed, and the method returns whatever bitmap held at that point:
			// null before scaling, or the scaled bitmap if only the file write failed.
			exception.printStackTrace();
		}

		return bitmap;
	}
}
