/*
 * Shows the failure message from an ActionResultData through the address-form view's message
 * helper. ReceiverAddSubmitTask posts it to the view's handler when an update of an existing
 * address is rejected.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopReceiverAddressAddView;

final class ReceiverAddErrorRunnable implements Runnable {
  private ActionResultData result;
  private ReceiverAddSubmitTask parent;

  ReceiverAddErrorRunnable(ReceiverAddSubmitTask paramReceiverAddSubmitTask, ActionResultData paramActionResultData) {
    this.parent = paramReceiverAddSubmitTask;
    this.result = paramActionResultData;
  }

  @Override
  public final void run() {
    WeShopReceiverAddressAddView.showMessage(this.parent.parent.view, WeShopReceiverAddressAddView.getActivity(this.parent.parent.view), this.result.message);
  }
}
