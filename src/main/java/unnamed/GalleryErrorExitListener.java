/*
 * Closes the gallery's activity when the exit button of the load-error dialog is pressed, reaching
 * the gallery view through the error task's fetch task.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.CListGalleryView;

/**
 * 错误点击事件监听退出
 */
final class GalleryErrorExitListener implements android.content.DialogInterface.OnClickListener
{
    private GalleryErrorTask errorTask;

    GalleryErrorExitListener(GalleryErrorTask task)
    {
        errorTask = task;
    }

    /**
     * 退出的实现
     */
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        CListGalleryView.getActivity(errorTask.fetchTask.galleryView).finish();
    }
}
