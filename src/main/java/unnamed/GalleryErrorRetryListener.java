/*
 * Retries a failed gallery load from the error dialog by showing the loading dialog again and
 * starting the fetch task on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.CListGalleryView;

final class GalleryErrorRetryListener implements
        android.content.DialogInterface.OnClickListener
{
    private GalleryErrorTask errorTask;

    GalleryErrorRetryListener(GalleryErrorTask task)
    {
        errorTask = task;
    }

    /**
     * 重新发送列表请求
     */
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // The dialog is shown before the thread starts because GalleryFetchTask dismisses it on
        // both success and failure.
        CListGalleryView.getLoadingDialog(errorTask.fetchTask.galleryView).show();
        new Thread(CListGalleryView.getFetchTask(errorTask.fetchTask.galleryView)).start();

    }
}
