/*
 * Shows the failure message from an address-add result's status on the address view. It does this
 * through the view's showMessage helper, using the view's activity.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopReceiverAddressAddView;

final class AddressAddErrorTask
  implements Runnable
{
  private AddressAddOuterTask outer;
  private AddressAddResult result;

  AddressAddErrorTask(AddressAddOuterTask outer, AddressAddResult result)
  {
    this.outer = outer;
    this.result = result;
  }

  @Override
  public final void run()
  {
    WeShopReceiverAddressAddView.showMessage(this.outer.owner.addressView, WeShopReceiverAddressAddView.getActivity(this.outer.owner.addressView), this.result.status.message);
  }
}
