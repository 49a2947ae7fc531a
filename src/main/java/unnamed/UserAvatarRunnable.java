/*
 * Marks the user-info view with action type 200009 and then loads the user's avatar into the round
 * image view through the activity's image loader.
 */
package unnamed;

import cn.ralrotra.client753520.component.RoundImageView;
import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class UserAvatarRunnable implements Runnable {
   private RoundImageView avatarView;
   private WeShopUserInfoView view;
   private CouponItem userInfo;

   public UserAvatarRunnable(WeShopUserInfoView view, CouponItem userInfo, RoundImageView avatarView) {
      this.view = view;
      this.userInfo = userInfo;
      this.avatarView = avatarView;
   }

   public final void run() {
      WeShopUserInfoView.setActionType(this.view, 200009);
      // The same 70 dp value, converted to pixels for the current screen density, sizes both the
      // requested avatar URL and the target width and height.
      WeShopUserInfoView.getActivity(this.view).imageLoader.display(WeShopUserInfoView.getActivity(this.view), ApiClient.getImageUrl(WeShopUserInfoView.getActivity(this.view), this.userInfo.user.avatarUrl, DensityUtil.dipToPx(WeShopUserInfoView.getActivity(this.view), 70.0F)), this.avatarView, DensityUtil.dipToPx(WeShopUserInfoView.getActivity(this.view), 70.0F), DensityUtil.dipToPx(WeShopUserInfoView.getActivity(this.view), 70.0F), null, 0);
   }
}
