/*
 * Runnable that calls the shop home view's refresh helper, the same step ShopHomeRefresher
 * performs.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopShopHomeView;

public final class ShopHomeReloader
  implements Runnable
{
  private WeShopShopHomeView view;
  
  public ShopHomeReloader(WeShopShopHomeView paramWeShopShopHomeView)
  {
    this.view = paramWeShopShopHomeView;
  }
  
  public final void run()
  {
    WeShopShopHomeView.refresh(this.view);
  }
}
