/*
 * Passes a child picker's outcome up one level. For request 60234, result 10000 is forwarded with
 * its intent and closes this screen, result 10001 closes it without a result, and any other pair
 * is ignored.
 */
package unnamed;

import android.content.Intent;

import cn.ralrotra.client753520.view.WeShopSelectCityView;

public final class CitySelectActivityResultListener implements ActivityResultListener {
  private WeShopSelectCityView view;

  public CitySelectActivityResultListener(WeShopSelectCityView view) {
    this.view = view;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    if ((requestCode == 60234) && (resultCode == 10000)) {
      WeShopSelectCityView.getActivity(this.view).setResult(10000, intent);
      WeShopSelectCityView.getActivity(this.view).finish();
    } else if ((requestCode == 60234) && (resultCode == 10001)) {
      WeShopSelectCityView.getActivity(this.view).finish();
    }
  }
}
