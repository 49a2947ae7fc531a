/*
 * Posted by GalleryFetchTask after a load throws. It shows an alert with the exception's message
 * and buttons wired to GalleryErrorRetryListener and GalleryErrorExitListener.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client753520.R;
import cn.ralrotra.client753520.view.CListGalleryView;

/**
 * 错误信息显示实现类
 *
 */
final class GalleryErrorTask implements Runnable
{
    /**
     * Package-visible so both button listeners can reach the gallery view through it.
     */
    final GalleryFetchTask fetchTask;
    private Exception error;

    GalleryErrorTask(GalleryFetchTask task, Exception e)
    {
        fetchTask = task;
        error = e;
    }

    /**
     * 执行弹出框的实现
     */
    @Override
    public final void run()
    {
        // Any exception from building or showing the alert is caught and ignored.
        try
        {
            new AlertDialog.Builder(CListGalleryView.getActivity(fetchTask.galleryView))
                    .setIcon(R.drawable.e)
                    .setTitle(R.string.exit_msg)
                    .setMessage(error.getMessage())
                    .setPositiveButton(R.string.retry_msg,
                            new GalleryErrorRetryListener(this))
                    .setNegativeButton(R.string.exit,
                            new GalleryErrorExitListener(this)).show();

        }
        catch (Exception e)
        {

        }
    }
}
