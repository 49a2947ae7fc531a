/*
 * Click handler that opens a user's page by running an action of type 200009 on the user-info
 * view's activity.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class UserProfileClickListener3 implements android.view.View.OnClickListener {
   private WeShopUserInfoView view;
   private CouponItem userInfo;
   public UserProfileClickListener3(WeShopUserInfoView view, CouponItem userInfo) {
      this.view = view;
      this.userInfo = userInfo;
   }

   public final void onClick(View clicked) {
      ActionItem item = new ActionItem();
      item.actionType = 200009;
      // The user's uid is carried in the parameter, so uid 7 gives &hpUid=7.
      item.actionParam = "&hpUid=" + this.userInfo.user.uid;
      ActionLauncher.runAction(WeShopUserInfoView.getActivity(this.view), item, null);
   }
}
