/*
 * Sends the city chosen in the select-city list to ApiClient.addCity and acts on the outcome. A
 * successful add that has children opens the next selection level. A successful add with no
 * children shows a fixed notice, and a failure shows the server's message. The chosen city is read
 * from the holder's parent list at the holder's position, and the view's loading dialog is
 * dismissed on every path.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopSelectCityView;

import java.util.ArrayList;

final class CityAddTask implements Runnable {
   private CityClickListener holder;

   CityAddTask(CityClickListener holder) {
      this.holder = holder;
   }

   public final void run() {
      try {
         // The request runs synchronously on the current thread. Any exception, including a bad
         // position lookup, jumps to the catch block, which dismisses the loading dialog and shows
         // the error alert.
         AddressAddResult result = ApiClient.addCity(WeShopSelectCityView.getActivity(this.holder.parent.view), ((CityEntry)this.holder.parent.cities.get(this.holder.position)).code);
         if (result.result.success) {
            if (result.hasChildren) {
               // The chosen city stays on the view's path list only long enough to build the next
               // level. With path [A, B] and choice C, result.cities gets [A, B, C] in front of
               // its children and preCity gets a copy of [A, B, C]. The later removal then
               // restores the path to [A, B].
               WeShopSelectCityView.getCityList(this.holder.parent.view).add(this.holder.parent.cities.get(this.holder.position));
               Intent intent = new Intent(WeShopSelectCityView.getActivity(this.holder.parent.view), BaseActivity.class);
               Bundle bundle = new Bundle();
               result.cities.addAll(0, WeShopSelectCityView.getCityList(this.holder.parent.view));
               bundle.putSerializable("cityListInfo", result);
               // The next screen works one level deeper than the current view, so level 2 here
               // becomes 3 there.
               bundle.putInt("level", WeShopSelectCityView.getLevel(this.holder.parent.view) + 1);
               bundle.putParcelableArrayList("preCity", (ArrayList)WeShopSelectCityView.getCityList(this.holder.parent.view).clone());
               WeShopSelectCityView.getCityList(this.holder.parent.view).remove(WeShopSelectCityView.getCityList(this.holder.parent.view).size() - 1);
               intent.putExtras(bundle);
               ActionItem item = new ActionItem();
               item.actionType = 200005;
               intent.putExtra("ActionItem", item);
               WeShopSelectCityView.getActivity(this.holder.parent.view).startActivityForResult(intent, 60234);
            } else {
               // Alerts are built on the UI thread; this task runs on its own thread.
               WeShopSelectCityView.getActivity(this.holder.parent.view).runOnUiThread(() -> new AlertDialog.Builder(WeShopSelectCityView.getActivity(this.holder.parent.view)).setIcon(2130837662).setTitle(2131165224).setMessage(2131165558).setNeutralButton(2131165225, new CityAddNoPermissionListener(this)).show());
            }
         } else {
            WeShopSelectCityView.getActivity(this.holder.parent.view).runOnUiThread(() -> new AlertDialog.Builder(WeShopSelectCityView.getActivity(this.holder.parent.view)).setIcon(2130837662).setTitle(2131165224).setMessage(result.result.message).setNeutralButton(2131165225, new CityAddErrorListener(this)).show());
         }

         WeShopSelectCityView.getLoadingDialog(this.holder.parent.view).dismiss();
      } catch (Exception e) {
         WeShopSelectCityView.getLoadingDialog(this.holder.parent.view).dismiss();
         e.printStackTrace();
         WeShopSelectCityView.getActivity(this.holder.parent.view).runOnUiThread(() -> new AlertDialog.Builder(WeShopSelectCityView.getActivity(this.holder.parent.view)).setIcon(2130837662).setTitle(2131165224).setMessage(e.getLocalizedMessage()).setNeutralButton(2131165225, new CityAddErrorListener(this)).show());
      }
   }
}
