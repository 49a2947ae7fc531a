/*
 * Loads the popup image off the UI thread and shows it. doInBackground passes the URL in the first
 * parameter to loadBitmap; onPostExecute, on the UI thread, puts a non-null bitmap into the
 * ImageView, attaches the click listener for popupType 0, and marks the image as loaded on
 * PhoneGap. In every case it counts down the image latch so AdPopupTask stops waiting.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.ralrotra.client753520.PhoneGap;

import java.io.FileOutputStream;
import java.util.ArrayList;

public final class AdImageLoader
    extends AsyncTask {

    final PhoneGap phoneGap;

    /**
     * Action items for the popup; a click launches only the first one.
     */
    ArrayList items;

    private Context context;

    private ImageView imageView;

    @Override
    protected final Object doInBackground(Object[] params) {
        return this.loadBitmap((String[]) params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        Bitmap bitmap = (Bitmap) result;
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            if (this.phoneGap.advInfo.popupType == 0) {
                imageView.setOnClickListener(new AdImageClickListener(this));
            }
            PhoneGap.setPopupImageLoaded(this.phoneGap, true);
        }
        // Counted down even when bitmap is null, because AdPopupTask awaits this latch without a
        // timeout.
        PhoneGap.getImageLatch().countDown();
    }

    public AdImageLoader(PhoneGap phoneGap, Context context, ImageView imageView, ArrayList items) {
        super();
        this.phoneGap = phoneGap;
        this.context = context;
        this.imageView = imageView;
        this.items = items;
    }

    // loads the image from the local cache, or downloads it, scales it to 60% of the screen width and caches it
    private Bitmap loadBitmap(String... params) {
        Bitmap bitmap = null;
        try {
            String url = params[0];
            // Keyed on DensityUtil.md5 of the URL, so the same URL maps to the same cached file in
            // app-private storage.
            String filename = "ZHUI_ICONCACHE_" + DensityUtil.md5(url) + ".png";
            if (phoneGap.getFileStreamPath(filename).exists()) {
                // The cached file already holds the scaled bitmap, so a cache hit is not rescaled.
                bitmap = BitmapFactory.decodeFile(phoneGap.getFileStreamPath(filename).getAbsolutePath());
            } else {
                Bitmap src = HttpClient.loadBitmap(context, url);
                int h = src.getHeight();
                int w = src.getWidth();
                // Example: a 1080-pixel-wide screen gives defw = 648, and a 400x200 source scales
                // to 648x324, keeping the aspect ratio with integer division.
                int defw = phoneGap.getWindowManager().getDefaultDisplay().getWidth() * 60 / 100;
                bitmap = Bitmap.createScaledBitmap(src, defw, defw * h / w, true);
                src.recycle();
                FileOutputStream out = phoneGap.openFileOutput(filename, Context.MODE_PRIVATE);
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.close();
            }
        } catch (Exception e) {
            // The method returns whatever bitmap holds at the failure point: null if decoding,
            // downloading or scaling failed, the scaled image if only the cache write failed.
            e.printStackTrace();
        }
        return bitmap;
    }
}
