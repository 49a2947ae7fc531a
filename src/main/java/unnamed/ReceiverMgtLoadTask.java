/*
 * Fetches the user's receivers through ApiClient.getReceivers. When the call succeeds and reports
 * receivers, it stores them on the screen and updates the list. A success with none leaves the
 * current data unchanged, and a failure shows the server's message in an alert.
 */
package unnamed;

import android.app.AlertDialog;

import cn.ralrotra.client753520.view.WeShopReceiverAddressMgtView;

public final class ReceiverMgtLoadTask implements Runnable {
  private WeShopReceiverAddressMgtView view;

  public ReceiverMgtLoadTask(WeShopReceiverAddressMgtView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    try {
      AddressInfo localAddressInfo = ApiClient.getReceivers(WeShopReceiverAddressMgtView.getActivity(this.view));
      if (localAddressInfo.result.success) {
        if (localAddressInfo.hasReceivers) {
          WeShopReceiverAddressMgtView.setAddressInfo(this.view, localAddressInfo);
          WeShopReceiverAddressMgtView.updateList(this.view);
        }
      } else {
        // The alert is built on the UI thread; this task runs on its own thread.
        WeShopReceiverAddressMgtView.getActivity(this.view).runOnUiThread(() -> new AlertDialog.Builder(WeShopReceiverAddressMgtView.getActivity(this.view)).setIcon(2130837662).setTitle(2131165224).setMessage(localAddressInfo.result.message).setNeutralButton(2131165225, new MgtErrorDismissListener(this)).show());
      }
    } catch (Exception localException) {
      // Exceptions are only printed, so the screen shows no message and keeps its previous data.
      localException.printStackTrace();
    }
  }
}
