package unnamed;

import android.os.AsyncTask;

import java.util.ArrayList;

import cn.ralrotra.client753520.ImageViewerActivity;

/**
 * Loads the image viewer's pictures: each comma-separated reference of the source id becomes a
 * URL sized to the screen, and the viewer shows them.
 */
public final class ViewerLoadTask extends AsyncTask<Object, Object, ArrayList<String>> {
    private final ImageViewerActivity activity;
    private final String sourceId;

    public ViewerLoadTask(ImageViewerActivity activity, String sourceId) {
        this.activity = activity;
        this.sourceId = sourceId;
    }

    @Override
    protected ArrayList<String> doInBackground(Object... params) {
        ArrayList<String> urls = new ArrayList<>();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        for (String image : (sourceId == null ? "" : sourceId).split(",")) {
            if (!image.trim().equals("")) {
                urls.add(ApiClient.getImageUrl(activity, image.trim(), width, height));
            }
        }
        return urls;
    }

    @Override
    protected void onPostExecute(ArrayList<String> urls) {
        ImageViewerActivity.setImages(activity, urls);
    }
}
