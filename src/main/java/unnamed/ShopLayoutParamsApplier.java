/*
 * Deferred action that sets the given RelativeLayout params on the shop home view's search field
 * when run. It performs the same step as SearchLayoutParamsApplier.
 */
package unnamed;

import android.widget.RelativeLayout;

import cn.ralrotra.client753520.view.WeShopShopHomeView;

public final class ShopLayoutParamsApplier
  implements Runnable
{
  private WeShopShopHomeView view;
  private RelativeLayout.LayoutParams params;
  
  public ShopLayoutParamsApplier(WeShopShopHomeView paramWeShopShopHomeView, RelativeLayout.LayoutParams paramLayoutParams)
  {
    this.view = paramWeShopShopHomeView;
    this.params = paramLayoutParams;
  }
  
  public final void run()
  {
    WeShopShopHomeView.getSearchEditText(this.view).setLayoutParams(this.params);
  }
}
