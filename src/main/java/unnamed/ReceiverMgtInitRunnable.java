/*
 * Wires up the receiver list screen: the add button gets a ReceiverMgtAddClickListener, and the
 * list view gets a new ReceiverMgtAdapter built on the screen's activity. The add listener reaches
 * the screen through this object's view field.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopReceiverAddressMgtView;

public final class ReceiverMgtInitRunnable implements Runnable {
  final WeShopReceiverAddressMgtView view;

  public ReceiverMgtInitRunnable(WeShopReceiverAddressMgtView view) {
    this.view = view;
  }

  @Override
  public final void run() {
    WeShopReceiverAddressMgtView.getAddButton(this.view).setOnClickListener(new ReceiverMgtAddClickListener(this));
    ReceiverMgtAdapter localReceiverMgtAdapter = new ReceiverMgtAdapter(this.view, WeShopReceiverAddressMgtView.getActivity(this.view));
    WeShopReceiverAddressMgtView.getListView(this.view).setAdapter(localReceiverMgtAdapter);
  }
}
