/*
 * Launches the action of the menu entry at index 2, the third entry, so item.menu.items must hold
 * at least three entries when the click happens.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class UserInfoSecondItemClickListener implements View.OnClickListener {
    private CouponItem item;
    private WeShopUserInfoView userInfoView;

    public UserInfoSecondItemClickListener(WeShopUserInfoView view,
            CouponItem couponItem) {
        this.userInfoView = view;
        this.item = couponItem;
    }

    public final void onClick(View view) {
        ActionLauncher.launch(WeShopUserInfoView.getContext(this.userInfoView),
                this.item.menu.items.get(2).action, null);
    }
}
