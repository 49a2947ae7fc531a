/*
 * Uploads one preview picture, found by its index in the preview adapter, and records the result.
 * The constructor clears the entry's error mark, sets its progress to 0 and refreshes the grid, so
 * it must run on the UI thread. doInBackground reads the file for type 1 entries and sends it
 * along with the handler, adapter and entry. onPostExecute adds the result to the view's upload
 * results, which SubmitClickListener reads, and marks the entry at 100%. If the upload throws, a
 * ResetUploadStateRunnable is posted.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopEvaluationView;

public final class PictureUploadTask extends AsyncTask<Void, Void, UploadResult> {
    
    final WeShopEvaluationView view;
    private UploadResult result;
    /**
     * This is a position in the adapter, so the adapter and its list must stay unchanged while the
     * task runs.
     */
    int index;

    @Override
    protected final UploadResult doInBackground(Void... params) {
        return uploadPicture();
    }

    @Override
    protected final void onPostExecute(UploadResult uploadResult) {
        if (uploadResult == null) {
            return;
        }
        // Results are appended in the order uploads finish, not in index order, so the picture ids
        // that SubmitClickListener joins follow completion order.
        WeShopEvaluationView.getUploadResults(this.view).add(uploadResult);
        WeShopEvaluationView.getPictureAdapter(this.view).getEntry(this.index).progress = 100;
        WeShopEvaluationView.getPictureAdapter(this.view).notifyDataSetChanged();
    }

    public PictureUploadTask(WeShopEvaluationView evaluationView, int index) {
        this.view = evaluationView;
        this.index=index;
        WeShopEvaluationView.getPictureAdapter(this.view).getEntry(this.index).errorFlag = 0;// 将删除的标记去除
        WeShopEvaluationView.getPictureAdapter(this.view).getEntry(this.index).progress = 0;
        WeShopEvaluationView.getPictureAdapter(this.view).notifyDataSetChanged();
    }

    private UploadResult uploadPicture() {
        ParamItem pic = null;
        byte[] imgData = null;
        try {
            // Only type 1 entries are read from disk; for any other type the image bytes stay
            // null.
            if (WeShopEvaluationView.getPictureAdapter(this.view).getEntry(this.index).type == 1) {
                String filePath = WeShopEvaluationView.getPicturePath(this.view, WeShopEvaluationView.getPictureAdapter(this.view).getEntry(index).id);
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                imgData = DensityUtil.bitmapToPngBytes(bitmap,false);
            }

            // The part is named Camera.jpg, and the entry id is sent as text, so id 7 becomes "7".
            pic = new ParamItem("Camera.jpg", imgData,WeShopEvaluationView.getPictureAdapter(this.view).getEntry(this.index).id + "","image/jpeg");

            BaseActivity activity = WeShopEvaluationView.getActivity(this.view);
            ParamItem[] paramItems = { pic };
            Handler handler = WeShopEvaluationView.getHandler(this.view);
            PicturePreviewAdapter adapter = WeShopEvaluationView.getPictureAdapter(this.view);
            PhotoEntry entry = WeShopEvaluationView.getPictureAdapter(this.view).getEntry(this.index);
            String surl = "http://www.shopapi.example/api/PicUpload." + UrlHelper.extension;
            // Fixed upload arguments: itemId 0 and picType 2, followed by the common parameters.
            String args = "itemId=" + 0 + "&picType=" + 2 + UrlHelper.getCommonParams(activity);
            result = new UploadResult(HttpClient.upload(activity, surl, args, paramItems, handler, adapter, entry));

        } catch (Exception e) {
            e.printStackTrace();
            // The failed state is set through the handler rather than directly on this worker
            // thread.
            WeShopEvaluationView.getHandler(this.view).post(new ResetUploadStateRunnable(this));
        }
        return result;
    }
}
