/*
 * Runs after AddressAddPostTask posts it to the UI handler. It shows a fixed string resource on
 * the address view, which it reaches through the parent task's outer owner.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopReceiverAddressAddView;

final class AddressAddToastTask
  implements Runnable
{
  private AddressAddPostTask parent;

  AddressAddToastTask(AddressAddPostTask parent)
  {
    this.parent = parent;
  }

  @Override
  public final void run()
  {
    WeShopReceiverAddressAddView.showMessage(this.parent.outer.owner.addressView, WeShopReceiverAddressAddView.getActivity(this.parent.outer.owner.addressView), this.parent.outer.owner.addressView.getResources().getString(2131165574));
  }
}
