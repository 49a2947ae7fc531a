/*
 * Opens the action of the first product in the coupon's main group, so that group must hold at
 * least one product when the tap happens.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class OrderFirstClickListener implements android.view.View.OnClickListener
{

    private CouponItem data;
    private WeShopUserInfoView view;

    public OrderFirstClickListener(WeShopUserInfoView userinfoview, CouponItem couponitem)
    {
        super();
        view = userinfoview;
        data = couponitem;
    }

    @Override
    public final void onClick(View view1)
    {
        ActionLauncher.runAction(WeShopUserInfoView.getActivity(view), data.mainGroup.products.get(0).action, null);
    }
}
