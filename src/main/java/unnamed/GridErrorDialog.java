/*
 * Shows an alert with the load exception's message and two choices: retry, handled by
 * ErrorRetryListener2, or cancel, handled by ErrorCancelListener.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client753520.view.CListGridView;

final class GridErrorDialog implements Runnable {
   final GridLoadTask loader;
   private Exception error;

   GridErrorDialog(GridLoadTask loader, Exception error) {
      this.loader = loader;
      this.error = error;
   }

   @Override
   public final void run() {
      try {
         (new AlertDialog.Builder(CListGridView.getActivity(this.loader.gridView))).setIcon(2130837662).setTitle(2131165224).setMessage(this.error.getMessage()).setPositiveButton(2131165223, new ErrorRetryListener2(this)).setNegativeButton(2131165225, new ErrorCancelListener(this)).show();
      } catch (Exception e) {
         ;
      }

   }
}
