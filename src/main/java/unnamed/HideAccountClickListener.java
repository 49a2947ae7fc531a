/*
 * Click handler that opens OptionListActivity for a result, marked as extended and as coming from
 * the user info screen. It passes the view's current hide-account setting as a boolean extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client753520.OptionListActivity;
import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class HideAccountClickListener implements View.OnClickListener {
   private WeShopUserInfoView view;
   
   public HideAccountClickListener(WeShopUserInfoView view) {
	   this.view = view;
   }
   public final void onClick(View clicked) {
      Intent intent = new Intent(WeShopUserInfoView.getActivity(this.view), OptionListActivity.class);
      intent.putExtra("isExtends", true);
      intent.putExtra("isFromUserInfo", true);
      // Only "1" and "0" set the HideAccount extra, and any other value leaves it absent. The
      // view's value must be non-null, because equals is called on it.
      if(WeShopUserInfoView.getHideAccount(this.view).equals("1")) {
         intent.putExtra("HideAccount", true);
      } else if(WeShopUserInfoView.getHideAccount(this.view).equals("0")) {
         intent.putExtra("HideAccount", false);
      }

      WeShopUserInfoView.getActivity(this.view).startActivityForResult(intent, 60234);
   }
}
