/*
 * Shows a loaded order page in the personal-center list when run from the UI handler. It first
 * drops items without detail content, then records paging and sets the end-of-list flag. It closes
 * the progress dialog and either appends the page or replaces the list.
 */
package unnamed;

import android.view.View;
import cn.ralrotra.client753520.view.WeShopPersonalCenterView;

final class PersonalCenterOrderListResultTask
  implements Runnable
{
  private PersonalCenterOrderListTask parent;
  private HomePageData result;

  PersonalCenterOrderListResultTask(PersonalCenterOrderListTask parent, HomePageData result)
  {
    this.parent = parent;
    this.result = result;
  }

  @Override
  public final void run()
  {
    // drop entries without content
    for (int i = 0; i < this.result.items.size(); i++)
    {
      if (this.result.items.get(i).detail.content == null)
      {
        this.result.items.remove(i);
        // Stepping the index back after a removal stops the next item, which has shifted into slot
        // i, from being skipped; with items 0 and 1 both empty, both are removed.
        i--;
      }
    }
    // Paging comes from the server's counters, not from how many items survived the filter.
    WeShopPersonalCenterView.setOrderPage(this.parent.view, this.result.paging.page);
    WeShopPersonalCenterView.setOrderPageCount(this.parent.view, this.result.paging.pageCount);
    // Example: page 5 of 5 sets reachedEnd, while page 2 of 5 clears it.
    if (WeShopPersonalCenterView.getOrderPage(this.parent.view) == WeShopPersonalCenterView.getOrderPageCount(this.parent.view))
      WeShopPersonalCenterView.getListView(this.parent.view).reachedEnd = true;
    else
      WeShopPersonalCenterView.getListView(this.parent.view).reachedEnd = false;
    WeShopPersonalCenterView.getProgressDialog(this.parent.view).dismiss();
    WeShopPersonalCenterView.setOrderData(this.parent.view, this.result);
    // Later pages are appended to the stored orders and to the adapter created for page 1.
    if (WeShopPersonalCenterView.getOrderPage(this.parent.view) > 1)
    {
      WeShopPersonalCenterView.getOrders(this.parent.view).addAll(this.result.items);
      WeShopPersonalCenterView.getOrderAdapter(this.parent.view).notifyDataSetChanged();
    }
    else
    {
      WeShopPersonalCenterView.setOrders(this.parent.view, this.result.items);
      // On page 1, a refresh with an adapter already set swaps the adapter's items and ends the
      // refresh; otherwise a new adapter is built and attached.
      if ((WeShopPersonalCenterView.isRefreshing(this.parent.view)) && (WeShopPersonalCenterView.getOrderAdapter(this.parent.view) != null))
      {
        WeShopPersonalCenterView.getOrderAdapter(this.parent.view).items = this.result.items;
        WeShopPersonalCenterView.getOrderAdapter(this.parent.view).notifyDataSetChanged();
        WeShopPersonalCenterView.setRefreshing(this.parent.view, false);
      }
      else
      {
        WeShopPersonalCenterView.setOrderAdapter(this.parent.view, new OrderListAdapter2(this.parent.view, WeShopPersonalCenterView.getActivity(this.parent.view), WeShopPersonalCenterView.getOrders(this.parent.view)));
        WeShopPersonalCenterView.getListView(this.parent.view).setAdapter(WeShopPersonalCenterView.getOrderAdapter(this.parent.view));
      }
    }
    // Visibility follows the merged list, so an empty later page still shows earlier orders.
    if (WeShopPersonalCenterView.getOrders(this.parent.view).size() > 0)
    {
      WeShopPersonalCenterView.getEmptyView(this.parent.view).setVisibility(View.GONE);
      WeShopPersonalCenterView.getListView(this.parent.view).setVisibility(View.VISIBLE);
    }
    else
    {
      WeShopPersonalCenterView.getEmptyView(this.parent.view).setVisibility(View.VISIBLE);
      WeShopPersonalCenterView.getListView(this.parent.view).setVisibility(View.GONE);
    }
  }
}
