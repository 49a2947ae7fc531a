/*
 * Runnable that, when run, asks the given shop home view to refresh through the view's static
 * refresh helper.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopShopHomeView;

public final class ShopHomeRefresher
  implements Runnable
{
  private WeShopShopHomeView view;
  
  public ShopHomeRefresher(WeShopShopHomeView paramWeShopShopHomeView)
  {
    this.view = paramWeShopShopHomeView;
  }
  
  public final void run()
  {
    WeShopShopHomeView.refresh(this.view);
  }
}
