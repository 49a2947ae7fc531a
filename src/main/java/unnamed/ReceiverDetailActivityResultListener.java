/*
 * Refreshes the receiver address detail screen when the form returns request 60234 with result
 * 10001. The returned ReceiverInfo replaces the screen's copy, and its address, name, mobile and
 * post code texts are refilled from it.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client753520.view.WeShopReceiverAddressDetailView;

/**
 * 处理新增或编辑收货地址返回页面时的事件
 */
public final class ReceiverDetailActivityResultListener implements ActivityResultListener {
  private WeShopReceiverAddressDetailView view;

  public ReceiverDetailActivityResultListener(WeShopReceiverAddressDetailView view) {
    this.view = view;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    if ((requestCode == 60234) && (resultCode == 10001)) {
      // ReceiverAddSubmitTask's edit path sets result 10001 together with this extra.
      ReceiverInfo receiverInfo = (ReceiverInfo) data.getSerializableExtra("ReceiverInfo");
      WeShopReceiverAddressDetailView.setReceiverInfo(this.view, receiverInfo);
      // 省、市、区之后的部分整体作为详细地址
      String arr[] = receiverInfo.fullAddress.split(" ", 4);
      WeShopReceiverAddressDetailView.getProvinceText(this.view).setText(arr[0]);
      WeShopReceiverAddressDetailView.getCityText(this.view).setText(arr[1]);
      WeShopReceiverAddressDetailView.getDistrictText(this.view).setText(arr[2]);
      WeShopReceiverAddressDetailView.getAddressText(this.view).setText(arr[3]);
      WeShopReceiverAddressDetailView.getReceiverNameText(this.view).setText(receiverInfo.receiverName);
      WeShopReceiverAddressDetailView.getMobileText(this.view).setText(receiverInfo.mobileNumber);
      WeShopReceiverAddressDetailView.getPostCodeText(this.view).setText(receiverInfo.postCode);
    }
  }
}
