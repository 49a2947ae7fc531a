/*
 * Retry button of the load error dialog. It starts the view's load runnable on a new thread and
 * shows the loading dialog again until that load dismisses it.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.WeiboDetailPageView;

final class RetryClickListener3 implements android.content.DialogInterface.OnClickListener {
   private ErrorDialogRunnable errorTask;

   RetryClickListener3(ErrorDialogRunnable errorDialogRunnable) {
      this.errorTask = errorDialogRunnable;
   }

   public final void onClick(DialogInterface dialog, int which) {
      (new Thread(WeiboDetailPageView.getLoadRunnable(this.errorTask.task.view))).start();
      WeiboDetailPageView.getLoadingDialog(this.errorTask.task.view).show();
   }
}
