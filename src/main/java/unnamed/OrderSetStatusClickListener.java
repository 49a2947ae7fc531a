/*
 * Sets the main group's more action type to 200010 before launching it; the change stays on that
 * shared action object after the launch.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopUserInfoView;

public final class OrderSetStatusClickListener implements android.view.View.OnClickListener
{

    private CouponItem data;
    private WeShopUserInfoView view;

    public OrderSetStatusClickListener(WeShopUserInfoView userinfoview, CouponItem couponitem)
    {
        super();
        view = userinfoview;
        data = couponitem;
    }

    @Override
    public final void onClick(View view1)
    {
        data.mainGroup.moreAction.actionType = 200010;
        ActionLauncher.runAction(WeShopUserInfoView.getActivity(view), data.mainGroup.moreAction, null);
    }
}
