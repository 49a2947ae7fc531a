/*
 * Click handler that builds an action of type 262 and runs it through a new FriendDynamicLoader
 * task on the user-info view's activity, passing 1 and null for the remaining arguments.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class UserActionClickListener implements android.view.View.OnClickListener {
   private WeShopUserInfoView view;
   public UserActionClickListener(WeShopUserInfoView view) {
      this.view = view;
   }

   public final void onClick(View clicked) {
      ActionItem item = new ActionItem();
      item.actionType = 262;
      (new FriendDynamicLoader(WeShopUserInfoView.getActivity(this.view), item, 1, null, null, null)).execute();
   }
}
