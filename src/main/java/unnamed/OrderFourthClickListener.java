/*
 * Opens the action of the first product in the coupon's sub group, not the main group, so the sub
 * group must hold at least one product.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class OrderFourthClickListener implements android.view.View.OnClickListener
{

    private CouponItem data;
    private WeShopUserInfoView view;

    public OrderFourthClickListener(WeShopUserInfoView userinfoview, CouponItem couponitem)
    {
        super();
        view = userinfoview;
        data = couponitem;
    }

    @Override
    public final void onClick(View view1)
    {
        ActionLauncher.runAction(WeShopUserInfoView.getActivity(view), data.subGroup.products.get(0).action, null);
    }
}
