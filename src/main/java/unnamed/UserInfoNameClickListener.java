package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class UserInfoNameClickListener implements View.OnClickListener {
    private CouponItem item;
    private WeShopUserInfoView userInfoView;

    public UserInfoNameClickListener(WeShopUserInfoView view,
            CouponItem couponItem) {
        this.userInfoView = view;
        this.item = couponItem;
    }

    public final void onClick(View view) {
        // Opens the footer link, so item.footer must be non-null by the time of the click.
        ActionLauncher.launch(WeShopUserInfoView.getContext(this.userInfoView),
                this.item.footer.link, null);
    }
}
