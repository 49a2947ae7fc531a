/*
 * Checks the receiver address form on click and, if every check passes, starts the submit thread.
 * The checks run in a fixed order: region ids, address, name, mobile, post code. The first failure
 * shows its toast and stops the rest. Each field is copied into the shared ReceiverInfo as soon as
 * it passes, so a later failure leaves the earlier fields already updated. ReceiverAddSubmitTask
 * then reads that same ReceiverInfo on its own thread.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import cn.ralrotra.client753520.view.WeShopReceiverAddressAddView;

/**
 * 新增或编辑收货地址时，地址设置事件
 */
public final class ReceiverAddSubmitListener implements View.OnClickListener {
  final WeShopReceiverAddressAddView view;

  public ReceiverAddSubmitListener(WeShopReceiverAddressAddView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View view) {
    // A region id of 0 counts as not chosen, so province, city and district must all be nonzero.
    if (WeShopReceiverAddressAddView.getReceiverInfo(this.view).provinceId == 0
      || WeShopReceiverAddressAddView.getReceiverInfo(this.view).cityId == 0
      || WeShopReceiverAddressAddView.getReceiverInfo(this.view).districtId == 0)
      Toast.makeText(WeShopReceiverAddressAddView.getActivity(this.view), 2131165595, Toast.LENGTH_SHORT).show();
    else if (WeShopReceiverAddressAddView.getAddressInput(this.view).getText().length() == 0)
      Toast.makeText(WeShopReceiverAddressAddView.getActivity(this.view), 2131165596, Toast.LENGTH_SHORT).show();
    else {
      WeShopReceiverAddressAddView.getReceiverInfo(this.view).address = WeShopReceiverAddressAddView.getAddressInput(this.view).getText().toString();
      if (WeShopReceiverAddressAddView.getReceiverNameInput(this.view).getText().length() == 0)
        Toast.makeText(WeShopReceiverAddressAddView.getActivity(this.view), 2131165597, Toast.LENGTH_SHORT).show();
      else {
        WeShopReceiverAddressAddView.getReceiverInfo(this.view).receiverName = WeShopReceiverAddressAddView.getReceiverNameInput(this.view).getText().toString();
        if (WeShopReceiverAddressAddView.getMobileInput(this.view).getText().length() == 0)
          Toast.makeText(WeShopReceiverAddressAddView.getActivity(this.view), 2131165598, Toast.LENGTH_SHORT).show();
        else {
          WeShopReceiverAddressAddView.getReceiverInfo(this.view).mobileNumber = WeShopReceiverAddressAddView.getMobileInput(this.view).getText().toString();
          if (WeShopReceiverAddressAddView.getPostCodeInput(this.view).getText().length() == 0)
            Toast.makeText(WeShopReceiverAddressAddView.getActivity(this.view), 2131165599, Toast.LENGTH_SHORT).show();
          else {
            WeShopReceiverAddressAddView.getReceiverInfo(this.view).postCode = WeShopReceiverAddressAddView.getPostCodeInput(this.view).getText().toString();
            // Joins province, city, district and address with single spaces, as in "P C D 5 Main
            // St". ReceiverDetailActivityResultListener splits this with a limit of 4, so
            // everything after the third space, spaces included, comes back as the address.
            WeShopReceiverAddressAddView.getReceiverInfo(this.view).fullAddress =
              (String.valueOf(WeShopReceiverAddressAddView.getProvinceText(this.view).getText()) + " "
              + WeShopReceiverAddressAddView.getCityText(this.view).getText() + " "
              + WeShopReceiverAddressAddView.getDistrictText(this.view).getText() + " "
              + WeShopReceiverAddressAddView.getReceiverInfo(this.view).address);
            WeShopReceiverAddressAddView.getReceiverInfo(this.view).isDefault = WeShopReceiverAddressAddView.isDefaultChecked(this.view);
            // The dialog is shown before the thread starts, and ReceiverAddSubmitTask is the one
            // that dismisses it.
            this.view.progressDialog.show();
            new Thread(new ReceiverAddSubmitTask(this)).start();
          }
        }
      }
    }
  }
}
