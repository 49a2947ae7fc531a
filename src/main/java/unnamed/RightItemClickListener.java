/*
 * Click handler for the right card of a PairItemAdapter row. It runs the product's action from the
 * adapter's activity, then sets the profile-reload flag that ActivityResultHandler3 checks before
 * reloading.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

final class RightItemClickListener implements View.OnClickListener
{
    private PairItemAdapter adapter;
    private ProductInfo product;

    RightItemClickListener(PairItemAdapter adapter, ProductInfo product)
    {
        this.adapter = adapter;
        this.product = product;
    }

    public final void onClick(View v)
    {
        ActionLauncher.runAction(this.adapter.activity, this.product.action, null);
        WeShopPersonalCenterView.setProfileReloadNeeded(this.adapter.centerView, true);
    }
}
