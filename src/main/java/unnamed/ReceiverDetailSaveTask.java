/*
 * Saves the detail screen's ReceiverInfo through ApiClient.updateReceiver on a worker thread,
 * after first marking it as the default address. On success the screen closes with result 10003,
 * which ReceiverMgtActivityResultListener takes as the signal to reload the list. A rejection
 * posts a ReceiverDetailErrorRunnable instead.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;

import cn.ralrotra.client753520.view.WeShopReceiverAddressDetailView;

/**
 * 收货地址详细信息页面中，保存事件时的提交线程
 */
final class ReceiverDetailSaveTask implements Runnable {
  final ReceiverDetailSaveListener parent;

  ReceiverDetailSaveTask(ReceiverDetailSaveListener paramReceiverDetailSaveListener) {
    this.parent = paramReceiverDetailSaveListener;
  }

  @Override
  public final void run() {
    // The flag is set before the request on the shared object and stays true even if the save
    // fails, so every save from this screen asks for a default address.
    WeShopReceiverAddressDetailView.getReceiverInfo(this.parent.view).isDefault = true;

    try {
      ActionResultData actionResultData = ApiClient.updateReceiver(WeShopReceiverAddressDetailView.getActivity(this.parent.view), WeShopReceiverAddressDetailView.getReceiverInfo(this.parent.view));
      if (!actionResultData.success) {
        WeShopReceiverAddressDetailView.getHandler(this.parent.view).post(new ReceiverDetailErrorRunnable(this, actionResultData));
      } else {
        Intent localIntent = new Intent();
        WeShopReceiverAddressDetailView.getActivity(this.parent.view).setResult(10003, localIntent);
        WeShopReceiverAddressDetailView.getActivity(this.parent.view).finish();
      }
      // The dialog is dismissed on both the normal and the exception path. An exception's message
      // is shown in the same alert as a failed save.
      WeShopReceiverAddressDetailView.getProgressDialog(this.parent.view).dismiss();
    } catch (Exception localException) {
      WeShopReceiverAddressDetailView.getProgressDialog(this.parent.view).dismiss();
      localException.printStackTrace();
      WeShopReceiverAddressDetailView.getHandler(this.parent.view).post(() -> new AlertDialog.Builder(WeShopReceiverAddressDetailView.getActivity(this.parent.view)).setIcon(2130837662).setTitle(2131165224).setMessage(localException.getMessage()).setNeutralButton(2131165225, null).show());
    }
  }
}
