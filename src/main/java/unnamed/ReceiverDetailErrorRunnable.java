/*
 * Shows a failed save's message in an alert with an icon, a title and one neutral button, whose
 * click goes to a DetailErrorDismissListener. ReceiverDetailSaveTask posts it to the detail view's
 * handler.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client753520.view.WeShopReceiverAddressDetailView;

final class ReceiverDetailErrorRunnable implements Runnable {
  private ActionResultData result;
  private ReceiverDetailSaveTask parent;

  ReceiverDetailErrorRunnable(ReceiverDetailSaveTask paramReceiverDetailSaveTask, ActionResultData paramActionResultData) {
    this.parent = paramReceiverDetailSaveTask;
    this.result = paramActionResultData;
  }

  @Override
  public final void run() {
    new AlertDialog.Builder(WeShopReceiverAddressDetailView.getActivity(this.parent.parent.view)).setIcon(2130837662).setTitle(2131165224).setMessage(this.result.message).setNeutralButton(2131165225, new DetailErrorDismissListener(this)).show();
  }
}
