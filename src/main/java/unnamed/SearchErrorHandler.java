/*
 * Runs on the UI thread when the search response reports failure: it dismisses the loading dialog
 * and shows the server's message.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopShopHomeView;

final class SearchErrorHandler
  implements Runnable
{
  private SearchItemsLoader parent;
  private SearchItemsResult result;
  
  SearchErrorHandler(SearchItemsLoader paramSearchItemsLoader, SearchItemsResult paramSearchItemsResult)
  {
    this.parent = paramSearchItemsLoader;
    this.result = paramSearchItemsResult;
  }
  
  public final void run()
  {
    WeShopShopHomeView.getLoadingDialog(this.parent.shopHomeView).dismiss();
    WeShopShopHomeView.showMessage(this.parent.shopHomeView, WeShopShopHomeView.getActivity(this.parent.shopHomeView), this.result.result.message);
    // When no adapter was ever created, the list is given a null adapter, so a failed first search
    // shows no rows.
    if (WeShopShopHomeView.getItemAdapter(this.parent.shopHomeView) == null)
      WeShopShopHomeView.getListView(this.parent.shopHomeView).setAdapter(null);
  }
}
