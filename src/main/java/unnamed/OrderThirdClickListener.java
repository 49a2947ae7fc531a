/*
 * Opens the action of the third product, index 2, in the coupon's main group, so that group needs
 * at least three products when tapped.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class OrderThirdClickListener implements android.view.View.OnClickListener
{

    private CouponItem data;
    private WeShopUserInfoView view;

    public OrderThirdClickListener(WeShopUserInfoView userinfoview, CouponItem couponitem)
    {
        super();
        view = userinfoview;
        data = couponitem;
    }

    @Override
    public final void onClick(View view1)
    {
        ActionLauncher.runAction(WeShopUserInfoView.getActivity(view), data.mainGroup.products.get(2).action, null);
    }
}
