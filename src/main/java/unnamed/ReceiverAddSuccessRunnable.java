/*
 * Shows the message of a rejected add request through the address-form view's message helper.
 * ReceiverAddSubmitTask posts it to the view's handler when a new address's ReceiverAddResult
 * reports no success.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopReceiverAddressAddView;

final class ReceiverAddSuccessRunnable implements Runnable {
  private ReceiverAddResult result;
  private ReceiverAddSubmitTask parent;

  ReceiverAddSuccessRunnable(ReceiverAddSubmitTask paramReceiverAddSubmitTask, ReceiverAddResult paramReceiverAddResult) {
    this.parent = paramReceiverAddSubmitTask;
    this.result = paramReceiverAddResult;
  }

  @Override
  public final void run() {
    WeShopReceiverAddressAddView.showMessage(this.parent.parent.view, WeShopReceiverAddressAddView.getActivity(this.parent.parent.view), this.result.result.message);
  }
}
