/*
 * Posted when SearchItemsLoader throws; it only closes the loading dialog and leaves the list and
 * adapter unchanged.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopShopHomeView;

final class SearchDismissTask
  implements Runnable
{
  private SearchItemsLoader parent;
  
  SearchDismissTask(SearchItemsLoader paramSearchItemsLoader)
  {
    this.parent = paramSearchItemsLoader;
  }
  
  public final void run()
  {
    WeShopShopHomeView.getLoadingDialog(this.parent.shopHomeView).dismiss();
  }
}
