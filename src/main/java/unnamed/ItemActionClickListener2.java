/*
 * Click handler for the click area of a type 4 row. It runs the text post's action from the
 * adapter's activity, then sets the profile-reload flag that ActivityResultHandler3 checks before
 * reloading.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

final class ItemActionClickListener2 implements View.OnClickListener
{
    private OrderListAdapter2 adapter;
    private CouponItem item;

    ItemActionClickListener2(OrderListAdapter2 adapter, CouponItem item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    public final void onClick(View v)
    {
        ActionLauncher.runAction(this.adapter.activity, this.item.textPost.action, null);
        WeShopPersonalCenterView.setProfileReloadNeeded(this.adapter.centerView, true);
    }
}
