package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.view.View;

/**
 * Downloads a page's background image and sets it as the background of the page view; a failed
 * download keeps the background colour.
 */
public final class BackgroundImageTask extends AsyncTask<Void, Void, Bitmap> {
    private final Context context;
    private final View view;
    private final String url;

    public BackgroundImageTask(Context context, View view, String url) {
        this.context = context;
        this.view = view;
        this.url = url;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        try {
            return HttpClient.loadBitmap(context, ApiClient.getImageUrl(context, url, 0, 0));
        } catch (Exception e) {
            ApiClient.log("background image " + url + ": " + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
        }
    }
}
