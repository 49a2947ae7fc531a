/*
 * Opens the address form in edit mode for the detail screen's current ReceiverInfo. It launches
 * BaseActivity with action type 213 and request 60234, so ReceiverDetailActivityResultListener can
 * pick up the 10001 result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopReceiverAddressDetailView;

/**
 * 收货地址详细信息页面中，编辑收货地址的动作监听器
 */
public final class ReceiverDetailEditListener implements View.OnClickListener {
  private WeShopReceiverAddressDetailView view;

  public ReceiverDetailEditListener(WeShopReceiverAddressDetailView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View view) {
    WeShopReceiverAddressDetailView.getProgressDialog(this.view).show();
    Intent i = new Intent(WeShopReceiverAddressDetailView.getActivity(this.view), BaseActivity.class);
    i.putExtra("IsModify", true);
    i.putExtra("ReceiverInfo", WeShopReceiverAddressDetailView.getReceiverInfo(this.view));
    ActionItem actionItem = new ActionItem();
    actionItem.actionType = 213;
    i.putExtra("ActionItem", actionItem);
    WeShopReceiverAddressDetailView.getActivity(this.view).startActivityForResult(i, 60234);
    // The progress dialog is dismissed as soon as the launch call returns, not when the form
    // closes.
    WeShopReceiverAddressDetailView.getProgressDialog(this.view).dismiss();
  }
}
