/*
 * Handles a tap on a city row. Rows before the level index close the picker, and later rows either
 * return the selection or start a CityAddTask thread for the next step.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.ralrotra.client753520.view.WeShopSelectCityView;

final class CityClickListener implements android.view.View.OnClickListener {
  final CityAdapter parent;
  final int position;

  CityClickListener(CityAdapter paramCityAdapter, int paramInt) {
    this.parent = paramCityAdapter;
    this.position = paramInt;
  }

  @Override
  public final void onClick(View view) {
    WeShopSelectCityView.getProgressDialog(this.parent.view).show();
    // Rows at or past the level index are cities. At level 2, row 3 is added and returned with
    // code 10000, row 1 just finishes, and row 0 finishes with code 10001. At level 1, row 1
    // starts a CityAddTask.
    if (this.position >= WeShopSelectCityView.getLevel(this.parent.view)) {
      if (WeShopSelectCityView.getLevel(this.parent.view) >= 2)
      {
        WeShopSelectCityView.getSelectedCities(this.parent.view).add(parent.cities.get(this.position));
        Intent localIntent = new Intent();
        Bundle localBundle = new Bundle();
        // The whole accumulated list goes back under "preCity", and it already includes this city.
        localBundle.putParcelableArrayList("preCity", WeShopSelectCityView.getSelectedCities(this.parent.view));
        localIntent.putExtras(localBundle);
        WeShopSelectCityView.getActivity(this.parent.view).setResult(10000, localIntent);
        WeShopSelectCityView.getActivity(this.parent.view).finish();
      } else {
        new Thread(new CityAddTask(this)).start();
      }
    } else if (this.position == 1) {
      WeShopSelectCityView.getActivity(this.parent.view).finish();
    } else if (this.position == 0) {
      if (WeShopSelectCityView.getLevel(this.parent.view) == 2) {
        WeShopSelectCityView.getActivity(this.parent.view).setResult(10001);
      }
      WeShopSelectCityView.getActivity(this.parent.view).finish();
    }
    // This runs right after any CityAddTask thread starts, so the dialog does not wait for that
    // thread.
    WeShopSelectCityView.getProgressDialog(this.parent.view).dismiss();
  }
}
