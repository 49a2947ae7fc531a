/*
 * Negative button of the load error dialog. It finishes the detail view's activity, reached
 * through the error runnable's load task and that task's view.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.WeiboDetailPageView;

final class FinishClickListener4 implements DialogInterface.OnClickListener {
   private ErrorDialogRunnable errorTask;

   FinishClickListener4(ErrorDialogRunnable errorDialogRunnable) {
      this.errorTask = errorDialogRunnable;
   }

   public final void onClick(DialogInterface dialog, int which) {
      WeiboDetailPageView.getActivity(this.errorTask.task.view).finish();
   }
}
