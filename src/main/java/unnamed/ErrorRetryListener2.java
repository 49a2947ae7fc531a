/*
 * Retry choice of the load error dialog: it shows the progress dialog again and reruns the grid's
 * load task on a new thread.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.CListGridView;

final class ErrorRetryListener2 implements DialogInterface.OnClickListener {
   private GridErrorDialog dialog;

   ErrorRetryListener2(GridErrorDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      // nextPage is not called here, so the retry requests the same page index that failed.
      CListGridView.getProgressDialog(this.dialog.loader.gridView).show();
      (new Thread(CListGridView.getLoadTask(this.dialog.loader.gridView))).start();
   }
}
