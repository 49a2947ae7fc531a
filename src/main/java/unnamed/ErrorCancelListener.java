/*
 * Cancel choice of the load error dialog: it finishes the activity that owns the grid.
 */
package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.view.CListGridView;

final class ErrorCancelListener implements DialogInterface.OnClickListener {
   private GridErrorDialog dialog;

   ErrorCancelListener(GridErrorDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      CListGridView.getActivity(this.dialog.loader.gridView).finish();
   }
}
