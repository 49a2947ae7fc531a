/*
 * Opens the action of the second product, index 1, in the coupon's main group, so that group needs
 * at least two products when tapped.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class OrderSecondClickListener implements android.view.View.OnClickListener
{

    private CouponItem data;
    private WeShopUserInfoView view;

    public OrderSecondClickListener(WeShopUserInfoView userinfoview, CouponItem couponitem)
    {
        super();
        view = userinfoview;
        data = couponitem;
    }

    @Override
    public final void onClick(View view1)
    {
        ActionLauncher.runAction(WeShopUserInfoView.getActivity(view), data.mainGroup.products.get(1).action, null);
    }
}
