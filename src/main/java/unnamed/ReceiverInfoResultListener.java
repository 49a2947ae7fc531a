/*
 * Applies the receiver chosen on the receiver screen to the order-submit view. It shows the
 * receiver's name, phone and address and records the receiver id and the order's receiver. It
 * re-prices the order when the receiver's district differs from the current region.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.view.WeShopOrderSubmitView;

public final class ReceiverInfoResultListener
  implements ActivityResultListener
{
  final WeShopOrderSubmitView view;

  public ReceiverInfoResultListener(WeShopOrderSubmitView view)
  {
    this.view = view;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Result codes 10002 and 10003 are handled the same way; any other code leaves the form
    // unchanged.
    if ((requestCode == 60234) && ((resultCode == 10002) || (resultCode == 10003)))
    {
      ReceiverInfo receiverInfo = (ReceiverInfo)data.getSerializableExtra("ReceiverInfo");
      // A result without a ReceiverInfo extra is ignored.
      if (receiverInfo != null)
      {
        // The receiver details replace the add-receiver hint.
        WeShopOrderSubmitView.getReceiverLayout(this.view).setVisibility(View.VISIBLE);
        WeShopOrderSubmitView.getReceiverNameText(this.view).setVisibility(View.VISIBLE);
        WeShopOrderSubmitView.getReceiverPhoneText(this.view).setVisibility(View.VISIBLE);
        WeShopOrderSubmitView.getReceiverAddressText(this.view).setVisibility(View.VISIBLE);
        WeShopOrderSubmitView.getAddReceiverHint(this.view).setVisibility(View.GONE);
        WeShopOrderSubmitView.getReceiverNameText(this.view).setText(receiverInfo.receiverName);
        WeShopOrderSubmitView.getReceiverPhoneText(this.view).setText(receiverInfo.mobileNumber);
        WeShopOrderSubmitView.getReceiverAddressText(this.view).setText(receiverInfo.address);
        // The receiver id set here is the value the quantity dialog's confirm button checks before
        // it re-prices.
        WeShopOrderSubmitView.setReceiverId(this.view, receiverInfo.id);
        // The chosen receiver is the order's receiver now, which the submit requires.
        WeShopOrderSubmitView.getOrderInfo(this.view).receiver = receiverInfo;
        // Example: with region 5 and a receiver in district 7, the region becomes 7 and
        // OrderSubmitRefreshTask starts; a receiver in the same district makes no request.
        if (WeShopOrderSubmitView.getRegionId(this.view) != receiverInfo.districtId)
        {
          WeShopOrderSubmitView.setRegionId(this.view, receiverInfo.districtId);
          new Thread(new OrderSubmitRefreshTask(this)).start();
        }
      }
    }
  }
}
