package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class UserInfoAvatarClickListener implements View.OnClickListener {
    private CouponItem item;
    private WeShopUserInfoView userInfoView;

    public UserInfoAvatarClickListener(WeShopUserInfoView view,
            CouponItem couponItem) {
        this.userInfoView = view;
        this.item = couponItem;
    }

    public final void onClick(View view) {
        // Opens the action of the item's header, so item.header must be non-null by the time of
        // the click.
        ActionLauncher.launch(WeShopUserInfoView.getContext(this.userInfoView),
                this.item.header.action, null);
    }
}
