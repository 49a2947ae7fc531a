package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class UserInfoMessageClickListener implements View.OnClickListener {
    private CouponItem item;
    private WeShopUserInfoView userInfoView;

    public UserInfoMessageClickListener(WeShopUserInfoView view,
            CouponItem couponItem) {
        this.userInfoView = view;
        this.item = couponItem;
    }

    public final void onClick(View view) {
        // Opens the action of the item's banner, so item.banner must be non-null by the time of
        // the click.
        ActionLauncher.launch(WeShopUserInfoView.getContext(this.userInfoView),
                this.item.banner.action, null);
    }
}
