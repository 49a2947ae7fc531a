/*
 * Loads a launch icon bitmap in the background and shows it on main. The bitmap is read from an
 * app-private file named from DensityUtil.md5 of the URL when that file exists; otherwise it is
 * fetched, scaled to 60% of the display width with its aspect ratio kept, and written to that file
 * as PNG. onPostExecute sets the image, adds a click listener when the config's clickMode is 0,
 * and counts down main's icon latch in every case.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.ralrotra.client753520.main;

import java.io.FileOutputStream;
import java.util.ArrayList;

public final class IconLoadTask2 extends AsyncTask<String, Integer, Bitmap> {
	private Context context;
	private ImageView imageView;
	final cn.ralrotra.client753520.main owner;
	ArrayList items;

	public IconLoadTask2(cn.ralrotra.client753520.main master, Context context,
			ImageView imageView, ArrayList items) {
		this.owner = master;
		this.context = context;
		this.imageView = imageView;
		this.items = items;
	}

	private Bitmap loadIcon(String... urls) {
		Bitmap result = null;
		try {
			String url = urls[0];
			String fileName = "ZHUI_ICONCACHE_"
					+ DensityUtil.md5(url) + ".png";
			if (owner.getFileStreamPath(fileName).exists()) {

				result = BitmapFactory.decodeFile(owner
						.getFileStreamPath(fileName).getAbsolutePath());
			} else {
				Bitmap ic = HttpClient.loadBitmap(
						context, url);
				int h = ic.getHeight();
				int w = ic.getWidth();
				w = owner.getWindowManager().getDefaultDisplay()
						.getWidth() * 60 / 100;
				// The height keeps the aspect ratio: a 200x100 icon on a 1000 px display becomes
				// 600x300.
				h = h * w / ic.getWidth();
				result = Bitmap.createScaledBitmap(ic, w, h, true);
				ic.recycle();
				FileOutputStream iof = owner.openFileOutput(fileName, main.MODE_PRIVATE);
				result.compress(Bitmap.CompressFormat.PNG, 90, iof);
				iof.close();
			}
		} catch (Exception e) {
			// A failure before scaling, such as a null fetch result, leaves result null, so
			// onPostExecute shows nothing.
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected final Bitmap doInBackground(String... urls) {
		return this.loadIcon(urls);
	}

	@Override
	protected final void onPostExecute(Bitmap result) {
		if (result != null) {
			imageView.setImageBitmap(result);
			if (cn.ralrotra.client753520.main.getConfig(owner).launchIcon.clickMode == 0) {
				imageView.setOnClickListener(new IconClickListener2(this));
			}
			cn.ralrotra.client753520.main.setIconShown(owner, true);
		}
		// Counted down even when no bitmap was loaded, so whatever waits on the latch can always
		// go on.
		cn.ralrotra.client753520.main.getIconLatch().countDown();
	}
}
