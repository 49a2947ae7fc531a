/*
 * Click handler for the image of a type 3 row. It runs the image post's action from the adapter's
 * activity, then sets the profile-reload flag that ActivityResultHandler3 checks.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

final class ItemClickListener3 implements View.OnClickListener
{
    private OrderListAdapter2 adapter;
    private CouponItem item;

    ItemClickListener3(OrderListAdapter2 adapter, CouponItem item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View v)
    {
        ActionLauncher.runAction(this.adapter.activity, this.item.imagePost.action, null);
        WeShopPersonalCenterView.setProfileReloadNeeded(this.adapter.centerView, true);
    }
}
