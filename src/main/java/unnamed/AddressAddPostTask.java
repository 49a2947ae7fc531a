/*
 * Posts an AddressAddToastTask to the address view's UI handler, so the follow-up message runs on
 * that handler's thread instead of the caller's.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopReceiverAddressAddView;

final class AddressAddPostTask
  implements Runnable
{
  final AddressAddOuterTask outer;

  AddressAddPostTask(AddressAddOuterTask outer)
  {
    this.outer = outer;
  }

  @Override
  public final void run()
  {
    WeShopReceiverAddressAddView.getUiHandler(this.outer.owner.addressView).post(new AddressAddToastTask(this));
  }
}
