/*
 * Copies a region picker's result into the address-add view. On the matching request and result
 * codes, it stores the returned city list on the view. It then fills the province, city and
 * district labels and the address ids, in that order, from the list's first three entries.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client753520.view.WeShopReceiverAddressAddView;

public final class AddressPickerResultListener
  implements ActivityResultListener
{
  private WeShopReceiverAddressAddView view;

  public AddressPickerResultListener(WeShopReceiverAddressAddView view)
  {
    this.view = view;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Only request 60234 with result 10000 is handled; any other pair leaves the form unchanged.
    if ((requestCode == 60234) && (resultCode == 10000))
    {
      WeShopReceiverAddressAddView.setSelectedCities(this.view, data.getParcelableArrayListExtra("preCity"));
      // The list is stored on the view even when it is null or empty; in that case the labels and
      // ids keep their old values.
      if ((WeShopReceiverAddressAddView.getSelectedCities(this.view) != null) && (WeShopReceiverAddressAddView.getSelectedCities(this.view).size() > 0))
      {
        WeShopReceiverAddressAddView.getProvinceText(this.view).setText(WeShopReceiverAddressAddView.getSelectedCities(this.view).get(0).name);
        WeShopReceiverAddressAddView.getAddress(this.view).provinceId = WeShopReceiverAddressAddView.getSelectedCities(this.view).get(0).id;
        // Levels fill in order, so a two-entry list sets province and city and leaves the district
        // label and id untouched.
        if (WeShopReceiverAddressAddView.getSelectedCities(this.view).size() > 1)
        {
          WeShopReceiverAddressAddView.getCityText(this.view).setText(WeShopReceiverAddressAddView.getSelectedCities(this.view).get(1).name);
          WeShopReceiverAddressAddView.getAddress(this.view).cityId = WeShopReceiverAddressAddView.getSelectedCities(this.view).get(1).id;
          if (WeShopReceiverAddressAddView.getSelectedCities(this.view).size() > 2)
          {
            WeShopReceiverAddressAddView.getDistrictText(this.view).setText(WeShopReceiverAddressAddView.getSelectedCities(this.view).get(2).name);
            WeShopReceiverAddressAddView.getAddress(this.view).districtId = WeShopReceiverAddressAddView.getSelectedCities(this.view).get(2).id;
          }
        }
      }
    }
  }
}
