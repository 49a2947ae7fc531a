package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class UserInfoActionClickListener2 implements View.OnClickListener {
    private CouponItem item;
    private WeShopUserInfoView userInfoView;

    public UserInfoActionClickListener2(WeShopUserInfoView view,
            CouponItem couponItem) {
        this.userInfoView = view;
        this.item = couponItem;
    }

    public final void onClick(View view) {
        // Opens the footer link, the same target as UserInfoNameClickListener, so item.footer
        // must be non-null.
        ActionLauncher.launch(WeShopUserInfoView.getContext(this.userInfoView),
                this.item.footer.link, null);
    }
}
