/*
 * Marks an upload as failed on the UI thread. Progress goes back to 0 and errorFlag to 1, so the
 * preview grid shows the icon again. ActivityResultHandler2 will then treat the entry as not yet
 * uploaded the next time it runs.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopEvaluationView;

final class ResetUploadStateRunnable implements Runnable {
    
    private PictureUploadTask task;

    ResetUploadStateRunnable(PictureUploadTask uploadTask) {
        this.task=uploadTask;
    }

    @Override
    public final void run() {
        WeShopEvaluationView.getPictureAdapter(task.view).getEntry(task.index).progress = 0;
        WeShopEvaluationView.getPictureAdapter(task.view).getEntry(task.index).errorFlag = 1;// 显示可删除标记
        WeShopEvaluationView.getPictureAdapter(task.view).notifyDataSetChanged();
    }
}
