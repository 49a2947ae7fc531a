/*
 * Runs on the UI thread after a successful search page. It dismisses the loading dialog and shows
 * the rows the loader built, creating and attaching a ShopHomeAdapter the first time and otherwise
 * handing the new rows to the existing adapter.
 */
package unnamed;

import cn.ralrotra.client753520.view.WeShopShopHomeView;

final class SearchResultsApplier
  implements Runnable
{
  private SearchItemsLoader parent;
  
  SearchResultsApplier(SearchItemsLoader paramSearchItemsLoader)
  {
    this.parent = paramSearchItemsLoader;
  }
  
  public final void run()
  {
    WeShopShopHomeView.getLoadingDialog(this.parent.shopHomeView).dismiss();
    // A null adapter means nothing has been shown yet, so the list view receives an adapter here
    // only once.
    if (WeShopShopHomeView.getItemAdapter(this.parent.shopHomeView) == null)
    {
      WeShopShopHomeView.setItemAdapter(this.parent.shopHomeView, new ShopHomeAdapter(this.parent.shopHomeView, 
        WeShopShopHomeView.getActivity(this.parent.shopHomeView), WeShopShopHomeView.getRows(this.parent.shopHomeView)));
      WeShopShopHomeView.getListView(this.parent.shopHomeView).setAdapter(WeShopShopHomeView.getItemAdapter(this.parent.shopHomeView));
    }
    else
    {
      WeShopShopHomeView.getItemAdapter(this.parent.shopHomeView).setItems(WeShopShopHomeView.getRows(this.parent.shopHomeView));
      WeShopShopHomeView.getItemAdapter(this.parent.shopHomeView).notifyDataSetChanged();
      // The submitted flag set by the search action is cleared only on this existing-adapter path.
      if (WeShopShopHomeView.isSearchSubmitted(this.parent.shopHomeView)) {
        WeShopShopHomeView.setSearchSubmitted(this.parent.shopHomeView, false);
      }
    }
  }
}
