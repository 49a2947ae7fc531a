/*
 * Posted to the detail view's handler after the HTML load throws. It shows an alert with the
 * exception's message, a positive button that retries the load and a negative button that finishes
 * the activity.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client753520.view.WeiboDetailPageView;

final class ErrorDialogRunnable implements Runnable {
   final WeiboHtmlLoadRunnable task;
   private Exception exception;

   ErrorDialogRunnable(WeiboHtmlLoadRunnable task, Exception exception) {
       this.task = task;
       this.exception = exception;
   }
   public final void run() {
      try {
         (new AlertDialog.Builder(WeiboDetailPageView.getActivity(this.task.view))).setIcon(2130837662).setTitle(2131165224).setMessage(this.exception.getMessage()).setPositiveButton(2131165223,  new RetryClickListener3(this)).setNegativeButton(2131165225,  new FinishClickListener4(this)).show();
      } catch (Exception e) {
         // Any exception while the dialog is built or shown is printed and otherwise ignored.
         e.printStackTrace();
      }

   }
}
