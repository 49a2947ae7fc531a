/*
 * Fetches one page of search results for the shop home view off the UI thread and posts the
 * outcome back. run builds the WsSearchItems URL from the action parameter, category id, tag,
 * encoded keywords and current page, with 20 items per page. A failed result posts
 * SearchErrorHandler. A successful one updates the view's items, rows and paging, then posts
 * SearchResultsApplier. Exceptions post SearchDismissTask.
 */
package unnamed;

import cn.ralrotra.client753520.BaseActivity;
import cn.ralrotra.client753520.view.WeShopShopHomeView;

import java.net.URLEncoder;

public final class SearchItemsLoader
  implements Runnable
{
  /**
   * Package-visible so the posted result runnables can reach the view through this loader.
   */
  final WeShopShopHomeView shopHomeView;
  private long categoryId;
  private String keywords;
  private String tag;
  
  public SearchItemsLoader(WeShopShopHomeView paramWeShopShopHomeView, long paramLong, String paramString1, String paramString2)
  {
    this.shopHomeView = paramWeShopShopHomeView;
    this.categoryId = paramLong;
    this.tag = paramString1;
    this.keywords = paramString2;
  }
  
  public final void run()
  {
    try
    {
      BaseActivity localBaseActivity = WeShopShopHomeView.getActivity(this.shopHomeView);
      String str1 = WeShopShopHomeView.getActionItem(this.shopHomeView).actionParam;
      long l1 = this.categoryId;
      String str2 = this.tag;
      String str3 = this.keywords;
      int i = WeShopShopHomeView.getCurrentPage(this.shopHomeView);
      
      // Only keywords go through URLEncoder; the action parameter and tag are inserted as given.
      String url = UrlHelper.baseUrl(localBaseActivity, "") + "/weshop/shop/WsSearchItems." + UrlHelper.pageSuffix +"?"+ str1 +"&cid="+ l1 +"&tag="+ str2 +"&keywords="+ URLEncoder.encode(str3) +"&CurrentPage="+ i +"&PageSize=20"+ UrlHelper.commonParams(localBaseActivity);
      String response = HttpClient.get(localBaseActivity, url, 0, true, false);
      
      SearchItemsResult localSearchItemsResult = new SearchItemsResult(response);
      if (!localSearchItemsResult.result.success)
      {
        WeShopShopHomeView.getUiHandler(this.shopHomeView).post(new SearchErrorHandler(this, localSearchItemsResult));
        return;
      }
      // Every successful page is appended to the view's item list, so that list grows across
      // pages.
      WeShopShopHomeView.getAllItems(this.shopHomeView).addAll(localSearchItemsResult.items);
      // a reload rebuilds the rows from every item loaded so far
      if (WeShopShopHomeView.isReloading(this.shopHomeView))
      {
        // After two pages of 20, a reload builds rows from all 40 stored items, while a normal
        // load builds them from only the latest 20.
        WeShopShopHomeView.setRows(this.shopHomeView, WeShopShopHomeView.toRows(this.shopHomeView, WeShopShopHomeView.getAllItems(this.shopHomeView)));
        WeShopShopHomeView.setReloading(this.shopHomeView, false);
      }
      else
      {
        WeShopShopHomeView.setRows(this.shopHomeView, WeShopShopHomeView.toRows(this.shopHomeView, localSearchItemsResult.items));
      }
      WeShopShopHomeView.setTotalItems(this.shopHomeView, localSearchItemsResult.paging.totalItems);
      WeShopShopHomeView.setTotalPages(this.shopHomeView, localSearchItemsResult.paging.totalPages);
      // The total is stored first, so with 5 total pages the last-page flag is set only when the
      // current page is 5.
      if (WeShopShopHomeView.getCurrentPage(this.shopHomeView) == WeShopShopHomeView.getTotalPages(this.shopHomeView))
        WeShopShopHomeView.getListView(this.shopHomeView).allLoaded = true;
      else
        WeShopShopHomeView.getListView(this.shopHomeView).allLoaded = false;
      // The reload flag is cleared on both branches before the UI update is posted.
      WeShopShopHomeView.setReloading(this.shopHomeView, false);
      WeShopShopHomeView.getUiHandler(this.shopHomeView).post(new SearchResultsApplier(this));
    }
    catch (Exception localException)
    {
      WeShopShopHomeView.getUiHandler(this.shopHomeView).post(new SearchDismissTask(this));
      localException.printStackTrace();
    }
  }
}
